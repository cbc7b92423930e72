/*
 * Wraps one untyped payload object and exposes it through many unrelated interfaces, so each
 * method only works when the payload has the type that method casts it to. The constructors choose
 * that payload, and set the `kind` code that `toString` also checks. Handled payloads include a
 * sorted subtitle cue list, a consent-status `EnumMap`, an `EventLog`, a `BitmapCache`, an
 * `ImageSource`, a `NestedScrollView`, an `Auth`, a `ReentrantLock` and a `ResultCallback`.
 * Calling a method whose cast does not match the stored payload throws `ClassCastException`. The
 * companion adds stateless helpers for codec strings, JSON conversion and image wrapping, plus a
 * lazily created shared instance.
 */
package app.bridge

import adapter.FactoryAdapter
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.util.SparseArray
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import cache.BitmapCache
import cache.BitmapEntry
import capture.CaptureTags
import capture.ImageListener
import capture.ImageSource
import capture.Result
import collect.ArrayFixedList
import collect.FixedList
import com.google.android.gms.common.internal.N_2
import consent.ConsentSource
import consent.ConsentType
import consent.FailureSink
import consent.ResultListener
import display.Display
import events.EventLog
import frame.Frame
import future.ResultHandler
import futures.ResultCallback
import gesture.GestureListener
import handler.Factory
import handler.Handler
import imageinfo.ImageHolder
import imaging.Image
import imaging.WrappedImage
import io.flutter.plugins.googlemaps.D0_2
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.EnumMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import loading.Loader
import logging.LogEntry
import mediautil.ByteData
import metadata.CaptureResult
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import overlay.Auth
import pigeon.Registrar
import platform.DialogAction
import platform.DialogHosts
import platform.Settings
import reading.Reader
import relay.Relay
import request.Request
import request.Response
import sdk.SdkEnvironment
import subtitle.Cue
import subtitle.CueQueue
import subtitle.ParseOptions
import text.TextCueBuilder
import text.TextCue
import util.CueConverter
import util.Diagnostics
import webvtt.CueInfoBuilder
import webvtt.CueParser

open class TypedHolder : Display, ResultHandler, Reader, ImageSource, GestureListener, Handler, ResultListener, D0_2, Loader, CueQueue {
  /**
   * Set by every constructor; `toString` switches on 7 and 22, and the `(kind, Byte)` constructor
   * also uses it to pick the payload.
   */
  val kind: Int
  /**
   * Every cast in this class reads this field, so a null payload makes those casts throw instead
   * of returning a default.
   */
  open var payload: Any? = null

  /**
   * The marker only tells this signature apart from the others and is ignored; the payload stays
   * null, as in the shared instance created by `getInstance`.
   */
  constructor(marker: Char, kind: Int) {
    this.kind = kind
  }

  /**
   * The container argument is accepted but not stored.
   */
  constructor(kind: Int, payload: View, container: ViewGroup) {
    this.kind = kind
    this.payload = payload
  }

  constructor(payload: Any?, kind: Int) {
    this.kind = kind
    this.payload = payload
  }

  constructor(capacity: Int) {
    this.kind = 10
    this.payload = BitmapCache(capacity)
  }

  constructor(pigeonRegistrar: Registrar) {
    this.kind = 13
    this.payload = pigeonRegistrar
  }

  /**
   * Builds a dialog `Uri`, using an empty `Bundle` when params is null. An id that equals one of
   * the `DialogAction` values gets the path "<id>/dialog/" on the `String.format` host. Any other
   * id gets the `DialogHosts` authority and the path "<api version>/dialog/<id>".
   */
  constructor(params: Bundle?, applicationId: String?) {
    this.kind = 16
    val mutable = params ?: Bundle()
    val result: Uri
    val actions = DialogAction.values()
    val known = ArrayList<String?>(actions.size)
    for (action in actions) {
      known.add(action.value())
    }
    // A null `applicationId` counts as known only if some `DialogAction.value()` returns null.
    val inArray = known.contains(applicationId)

    if (inArray) {
        val baseUrl = String.format("%s", *arrayOf("fb.gg"))
        val authority = "${applicationId}/dialog/"
        result = Settings.buildUri(baseUrl, authority, mutable)
    } else {
        result = Settings.buildUri(DialogHosts.getDialogAuthority(), "${SdkEnvironment.getApiVersion()}/dialog/${applicationId}", mutable)
    }
    this.payload = result
  }

  /**
   * Kinds not listed get an `ArrayList`, which is the cue list the subtitle methods expect. Kind 5
   * needs `SdkEnvironment` to already hold an application context.
   */
  constructor(kind: Int, marker: Byte) {
    this.kind = kind
    this.payload = when (kind) {
      17 -> AtomicReference<Any?>(null)
      11 -> LinkedHashMap<Any?, Any?>()
      26 -> HashMap<Any?, Any?>()
      20 -> EventLog(18)
      29 -> SparseArray<Any?>()
      24 -> Auth()
      22 -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
      28 -> ByteData()
      5 -> SdkEnvironment.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
      else -> ArrayList<Any?>()
    }
  }

  constructor(payload: EnumMap<ConsentType, ConsentSource>) {
    this.kind = 22
    // Copies the entries into a new map, so later `putStatus` calls leave the caller's map
    // unchanged.
    this.payload = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).also { it.putAll(payload) }
  }

  override fun setVisible(b: Boolean) {
    (this.payload as Auth).isVisible = b
  }

  override fun getFlags(): Int = 2

  /** Each entry keeps its android.util.Log level, so the EventLog copy and logcat agree. */
  fun logError(error: Exception?, tag: String?, message: String) {
    (payload as EventLog).addEvent(LogEntry(Log.ERROR, tag, message, error))
    Log.e(tag, message, error)
  }

  /**
   * Each log method first adds a `LogEntry` to the `EventLog` payload, then writes the same text
   * to logcat.
   */
  fun logVerbose(tag: String?, message: String) {
    (payload as EventLog).addEvent(LogEntry(Log.VERBOSE, tag, message, null))
    Log.v(tag, message)
  }

  fun logWarning(tag: String?, message: String?) {
    (payload as EventLog).addEvent(LogEntry(Log.WARN, tag, message, null))
    // `toString()` turns a null message into the text "null" for logcat, while the `LogEntry`
    // keeps the null.
    Log.w(tag, message.toString())
  }

  /**
   * Stores the bitmap with its byte size. The size is `allocationByteCount` when that read
   * succeeds. Otherwise it is width × height × bytes per pixel, so a 100×50 `RGB_565` bitmap
   * counts as 10000 bytes.
   */
  fun putBitmap(key: String, bitmap: Bitmap) {
    val size = try {
      bitmap.allocationByteCount
    } catch (e: Exception) {
      val config = bitmap.config
      // A null or unlisted config falls to the else branch, which counts 8 bytes for `RGBA_F16` on
      // API O and later and 4 bytes for everything else.
      var sizePerPixel = when (config) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
        else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.config === Bitmap.Config.RGBA_F16) 8 else 4
      }
      bitmap.width * bitmap.height * sizePerPixel
    }
    val f = BitmapEntry(bitmap, size)
    (payload as BitmapCache).put(key, f)
  }

  fun putStatusFromCode(key: ConsentType, value: Int) {
    // Code mapping: 30 gives `INITIALIZATION`, -10 gives `MANIFEST`, 0 and -20 give `API`, and -30
    // gives `TCF`. Any other code stores `UNSET`, so `putStatusFromCode(k, 7)` records `UNSET` for
    // k.
    val status = when (value) {
      30 -> ConsentSource.INITIALIZATION
      -10 -> ConsentSource.MANIFEST
      0, -20 -> ConsentSource.API
      -30 -> ConsentSource.TCF
      else -> ConsentSource.UNSET
    }
    (payload as EnumMap<ConsentType, ConsentSource>).put(key, status)
  }

  override fun onCallback(msgId: Request, grid: Response, col: Request) {
  }

  fun putStatus(key: ConsentType, status: ConsentSource) {
    (payload as EnumMap<ConsentType, ConsentSource>).put(key, status)
  }

  /**
   * `onError` and `onSuccess` both forward to the same `ResultCallback` payload.
   */
  override fun onError(t: Throwable) {
    (payload as ResultCallback<Any?>).onFailure(t)
  }

  override fun createHandler(id: Response, name: Request): Handler? {
    return null
  }

  /**
   * A velocity of exactly zero returns false and leaves the scroll untouched. Otherwise any
   * running scroll animation is aborted first, and the velocity is passed on truncated toward
   * zero, so 1500.7 becomes 1500.
   */
  override fun onFling(velocity: Float): Boolean {
    if (velocity == 0f) return false
    stopScroll()
    (payload as NestedScrollView).e(velocity.toInt())
    return true
  }

  override fun getScrollFactor(): Float {
    // Returns the view's vertical scroll factor with its sign flipped.
    return -(payload as NestedScrollView).getVerticalScrollFactorCompat()
  }

  override fun stopScroll() {
    (payload as NestedScrollView).d.abortAnimation()
  }

  override fun a(c: Float) {
    (payload as Auth).alpha = c
  }

  /**
   * A null image from the delegate stays null, because `wrapImage` returns null for it.
   */
  override fun acquireLatestImage(): Image? {
    return wrapImage((payload as ImageSource).acquireLatestImage())
  }

  override fun b(d: Boolean) {
    (payload as Auth).autoClear = d
  }

  override fun c(e: Float) {
    val options = payload as Auth
    N_2.a("Transparency must be in the range [0..1]", e >= 0.0f && e <= 1.0f)
    // The range expression passed above holds for 0 and 1 themselves as well as the values between
    // them.
    options.transparency = e
  }

  override fun clear() {
    (payload as ArrayList<Cue>).clear()
  }

  override fun close() {
    (payload as ImageSource).close()
  }

  /**
   * Returns the first cue boundary, start or set end, that lies after `positionUs`;
   * `Long.MIN_VALUE` means there is none. With cues [0, 2000] and [5000, unset], position 1000
   * returns 2000 and position 3000 returns 5000.
   */
  override fun findSeekPosition(positionUs: Long): Long {
    val cues = payload as ArrayList<Cue>
    if (cues.isEmpty()) {
      return Long.MIN_VALUE
    }
    val firstCueIndex = 0
    if (positionUs < cues[firstCueIndex].startTime) {
      // We are before the first cue, the closest cue is this one.
      return cues[firstCueIndex].startTime
    }
    // Scanning from the left is correct because `addCue` keeps the list sorted by start time.
    for (i in 1 until cues.size) {
      val nextCueStart = cues[i].startTime
      if (positionUs < nextCueStart) {
        // -9223372036854775807L marks an unset end time.
        val previousCueEnd = cues[i - 1].endTime
        if (previousCueEnd != -9223372036854775807L && previousCueEnd > positionUs && previousCueEnd < nextCueStart) {
          // The previous cue ends after the current position and before the next cue starts.
          return previousCueEnd
        }
        // The closest cue is the next one.
        return nextCueStart
      }
    }
    val lastCueEndTime = cues.last().endTime
    if (lastCueEndTime != -9223372036854775807L && positionUs < lastCueEndTime) {
      // The last cue ends after the seek position.
      return lastCueEndTime
    }
    // Reached when the position is past every start time and the last cue has already ended or has
    // no end time.
    return Long.MIN_VALUE
  }

  override fun getCount(): Int {
    return (payload as ImageSource).count
  }

  /**
   * Passes every argument unchanged to the `FailureSink` payload.
   */
  override fun onLoadError(defaultId: String?, validationLevel: Int, caller: IOException?, arr: ByteArray?, headers: Map<String, Any>?) {
    (payload as FailureSink).onLoadError(defaultId, validationLevel, caller, arr, headers)
  }

  override fun release() {
    (payload as ImageSource).release()
  }

  override fun getHeight(): Int {
    return (payload as ImageSource).height
  }

  override fun getSurface(): Surface {
    return (payload as ImageSource).surface
  }

  override fun getWidth(): Int {
    return (payload as ImageSource).width
  }

  override fun getCues(timeUs: Long): FixedList {
    // The index equals the number of cues that start at or before `timeUs`; 0 means no cue has
    // started yet.
    val cueIndex = findCueIndex(timeUs)
    if (cueIndex == 0) {
      return ArrayFixedList.EMPTY
    }
    // Only the most recently started cue is shown, even when an earlier cue overlaps it. With cues
    // starting at 0 (end 2000) and 1000 (end unset), time 1500 returns the group of the second
    // cue.
    val cue = (payload as ArrayList<Cue>)[cueIndex - 1]
    return if (cue.endTime == -9223372036854775807L || timeUs < cue.endTime) {
      cue.group
    } else {
      ArrayFixedList.EMPTY
    }
  }

  /**
   * Reads boxes from `data[offset, offset+length)`, each with a 4-byte size and a 4-byte type.
   * Each vttc box becomes one `TextCue`, and every cue from this call is passed on as a single
   * `Cue` with unset start and end times.
   */
  override fun parseSubtitle(data: ByteArray, offset: Int, length: Int, parseOptions: ParseOptions?, cueConverter: CueConverter) {
    val boxParser = payload as ByteData
    // The limit is set before the position, so `bytesLeft` counts only the bytes inside the given
    // range.
    boxParser.reset(data, offset + length)
    boxParser.setPosition(offset)
    val contents = ArrayList<TextCue>()
    while (boxParser.bytesLeft() > 0) {
      Diagnostics.checkArgument("Incomplete Mp4Webvtt Top Level box header found.", boxParser.bytesLeft() >= 8)
      val boxSize = boxParser.readInt()
      val boxType = boxParser.readInt()
      // 'vttc' box
      if (boxType == 1987343459) {
        var previousCueBuilder: TextCueBuilder? = null
        var cueText: CharSequence? = null
        // The box size includes its own 8-byte header, which has already been read.
        var remainingCueBoxBytes = boxSize - 8
        while (remainingCueBoxBytes > 0) {
          Diagnostics.checkArgument("Incomplete vtt cue box header found.", remainingCueBoxBytes >= 8)
          val payloadSize = boxParser.readInt()
          val payloadType = boxParser.readInt()
          remainingCueBoxBytes -= 8
          // Box size includes type identifier (4 bytes) and size (4 bytes).
          val payloadLength = payloadSize - 8
          Diagnostics.checkArgument("Incomplete vtt cue box payload found.", payloadLength >= 0 && payloadLength <= boxParser.bytesLeft())

          // The `String` constructor does not advance the reader, so `skipBytes` follows to move
          // past the payload.
          val payloadText = String(boxParser.data, boxParser.position, payloadLength, StandardCharsets.UTF_8)
          boxParser.skipBytes(payloadLength)
          remainingCueBoxBytes -= payloadLength

          // 'sttg' holds cue settings, 'payl' holds the cue text.
          if (payloadType == 1937011815) {
            val settingsBuilder = CueInfoBuilder()
            CueParser.parseCueSettingsList(payloadText, settingsBuilder)
            // If a vttc box holds several settings or text children, the last of each kind wins.
            previousCueBuilder = settingsBuilder.toCueBuilder()
          } else if (payloadType == 1885436268) {
            cueText = CueParser.parseText(Collections.EMPTY_LIST, null, payloadText.trim { it <= ' ' })
          }
        }
        // An empty text lets a box that has only settings, or no children at all, still produce a
        // cue.
        if (cueText == null) {
          cueText = ""
        }
        val currentCueBuilder = previousCueBuilder
          ?.also { it.text = cueText }
          ?.build()
          ?: CueInfoBuilder().also { it.text = cueText }.toCueBuilder().build()
        contents.add(currentCueBuilder)
      } else {
        // Boxes of any other type are skipped whole, using their declared size minus the header
        // already read.
        boxParser.skipBytes(boxSize - 8)
      }
    }
    cueConverter.accept(Cue(contents, -9223372036854775807L, -9223372036854775807L))
  }

  override fun addListener(listener: ImageListener, executor: Executor) {
    // The delegate gets a `Relay` built from this holder and the listener, not the listener
    // itself.
    val relay = Relay(28, this, listener)
    (payload as ImageSource).addListener(relay, executor)
  }

  override fun onReset() {
  }

  override fun onEvent(msgId: Request, cl: Any?) {
  }

  /**
   * Must run on the thread that called `acquireLock`; otherwise `ReentrantLock.unlock` throws
   * `IllegalMonitorStateException`.
   */
  override fun releaseLock() {
    (payload as ReentrantLock).unlock()
  }

  override fun acquireLock() {
    (payload as ReentrantLock).lock()
  }

  /**
   * If `onSuccess` throws, the same callback then receives `onFailure`. An exception thrown from
   * `onFailure` propagates to the caller.
   */
  override fun onSuccess(value: Any?) {
    val cb = payload as ResultCallback<Any?>
    try {
      cb.onSuccess(value)
    } catch (e: Throwable) {
      cb.onFailure(e)
    }
  }

  /**
   * Returns the latest cue boundary at or before `timeUs`, or the unset marker when `timeUs` is
   * before every cue. With cues [0, 2000] and [5000, unset], time 3000 gives 2000, time 1000 gives
   * 0, and time 5000 gives 5000.
   */
  override fun findNextCueTime(timeUs: Long): Long {
    val cues = payload as ArrayList<Cue>
    if (cues.isEmpty() || timeUs < cues[0].startTime) {
      return -9223372036854775807L
    }
    for (i in 1 until cues.size) {
      val nextCueStartTime = cues[i].startTime
      if (timeUs == nextCueStartTime) {
        return nextCueStartTime
      } else if (timeUs < nextCueStartTime) {
        val previousCue = cues[i - 1]
        val previousCueEndTime = previousCue.endTime
        return if (previousCueEndTime != -9223372036854775807L && previousCueEndTime <= timeUs) {
          previousCueEndTime
        } else {
          previousCue.startTime
        }
      }
    }
    // timeUs is at or after the start of every cue. Use the last cue's end time if it has passed,
    // otherwise its start time.
    val lastCue = cues.last()
    val lastCueEndTime = lastCue.endTime
    return if (lastCueEndTime != -9223372036854775807L && timeUs >= lastCueEndTime) {
      lastCueEndTime
    } else {
      lastCue.startTime
    }
  }

  override fun onAttach(msgId: Request, cl: Frame) {
  }

  override fun getDisplayRotation(): Int {
    return (payload as ImageSource).displayRotation
  }

  /**
   * Inserts the cue in start-time order, after any existing cues with the same start. Returns true
   * only if the new cue is active at `positionUs` and no existing cue that starts later has
   * started by then. That is the case in which `getCues` would show it.
   */
  override fun addCue(cue: Cue, positionUs: Long): Boolean {
    val startTime = cue.startTime
    Diagnostics.checkState(startTime != -9223372036854775807L)

    var wasPrecededByExistingCue = startTime <= positionUs &&
      (cue.endTime == -9223372036854775807L || positionUs < cue.endTime)

    val cues = payload as ArrayList<Cue>
    for (i in cues.size - 1 downTo 0) {
      if (startTime >= cues[i].startTime) {
        // Insert after the latest cue that starts no later than this one.
        cues.add(i + 1, cue)
        return wasPrecededByExistingCue
      }
      // A later-starting cue that has already begun hides the new cue. For example, an existing
      // cue at 1000 with position 1200 makes a new cue starting at 500 return false.
      if (cues[i].startTime <= positionUs) {
        wasPrecededByExistingCue = false
      }
    }
    // We didn't find a cue that starts before this one, so insert it at the start.
    cues.add(0, cue)
    return wasPrecededByExistingCue
  }

  override fun getImage(): Image? {
    return wrapImage((payload as ImageSource).getImage())
  }

  override fun toString(): String {
    // Kind 7 renders the `Result` payload. Kind 22 renders "1" followed by one status label for
    // each `ConsentType`, in enum order, with absent types shown as `UNSET`.
    when (kind) {
      7 -> {
        val res_value = payload as Result
        return "[Result: <${"Value: $res_value"}>]"
      }
      22 -> {
        val builder = StringBuilder("1")
        for (key in ConsentType.values()) {
          val status = (payload as EnumMap<ConsentType, ConsentSource>)[key] ?: ConsentSource.UNSET
          builder.append(status.label)
        }
        return builder.toString()
      }
      else ->
        return super.toString()
    }
  }

  /**
   * Removes cues that can no longer be shown at `positionUs`, keeping the most recently started
   * cue while it has no end or ends at or after the position. With starts 0, 1000, 3000, ends 500,
   * 2500, unset and position 2000, only the first cue is removed.
   */
  override fun discardCuesBefore(positionUs: Long) {
    val firstRetainIndex = findCueIndex(positionUs)
    if (firstRetainIndex == 0) {
      return
    }
    val cues = payload as ArrayList<Cue>
    val previousCueEnd = cues[firstRetainIndex - 1].endTime
    val definitelyRetainFromIndex: Int = if (
      previousCueEnd == -9223372036854775807L ||
      previousCueEnd >= positionUs
    ) firstRetainIndex - 1 else firstRetainIndex
    cues.subList(0, definitelyRetainFromIndex).clear()
  }

  /**
   * Linear scan over the sorted list; returns 0 for an empty list and `size` when every cue starts
   * at or before `timeUs`.
   */
  fun findCueIndex(timeUs: Long): Int {
    val cues = payload as ArrayList<Cue>
    for (index in 0 until cues.size) {
      if (timeUs < cues[index].startTime) {
        return index
      }
    }
    return cues.size
  }

  override fun getFactory(request: Request): Factory? {
    // A `FactoryAdapter` is created only for requests whose name is exactly "b"; every other name
    // gets null.
    return if ("b" == request.name()) FactoryAdapter(this, 2) else null
  }

  companion object {

    /**
     * Volatile so that the unlocked first check in `getInstance` sees a fully built object.
     */
    @JvmField
    @Volatile
    var instance: TypedHolder? = null

    @JvmField
    var lastInstance: TypedHolder? = null

    // Builds a codec string such as "dvhe.05.06" from the profile and level bits.
    @JvmStatic
    fun parseCodecString(atomData: ByteData): TypedHolder? {
      // After 2 skipped bytes, the profile is the top 7 bits of the next byte. Its lowest bit
      // becomes bit 5 of the level, and the top 5 bits of the following byte fill the level's low
      // bits. Bytes 0x0A and 0x30 give profile 5 and level 6.
      atomData.skipBytes(2)
      val firstByte = atomData.readUnsignedByte()
      val profile = firstByte shr 1
      val level = ((atomData.readUnsignedByte() shr 3) and 0x1f) or ((firstByte and 1) shl 5)
      val codecPrefix: String =
        when (profile) {
          4, 5, 7 -> "dvhe"
          8 -> "hev1"
          9 -> "avc3"
          else -> return null
        }

      // Levels of 10 or more get no leading zero, so level 10 is written as ".10".
      val codecs = StringBuilder().append(codecPrefix).append(".0").append(profile).append(if (level >= 10) "." else ".0").append(level).toString()
      return TypedHolder(codecs, 8)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun fromJson(jsonObject: Any?): Any? {
      // Nested objects and arrays are converted recursively. Objects become `HashMap`s, so key
      // order is not kept.
      when (jsonObject) {
        is JSONObject -> {
          val keys = jsonObject.keys()
          val returnedMap = HashMap<String, Any?>()
          while (keys.hasNext()) {
            val key = keys.next()
            returnedMap[key] = fromJson(jsonObject.get(key))
          }
          return returnedMap
        }
        is JSONArray -> {
          // Arrays become a list in their element order; JSONObject.NULL and other values pass
          // through unchanged.
          val list = ArrayList<Any?>()
          for (i in 0 until jsonObject.length()) {
            list.add(fromJson(jsonObject.get(i)))
          }
          return list
        }
        else ->
          return jsonObject
      }
    }

    @JvmStatic
    fun wrapImage(d: Image?): WrappedImage? {
      // The copy carries the image's own size, default capture tags and the timestamp from its
      // metadata.
      if (d == null) return null
      val tags = CaptureTags.DEFAULT
      return WrappedImage(d, Size(d.getWidth(), d.getHeight()), ImageHolder(CaptureResult(null, tags, d.getMetadata().getTimestamp())))
    }

    @JvmStatic
    fun getInstance(): TypedHolder? {
      // Double-checked locking on the class object: only the first caller to get the lock creates
      // the instance, and later calls skip the lock once it is set.
      if (instance == null) {
        synchronized(TypedHolder::class.java) {
          if (instance == null) instance = TypedHolder('\u0000', 0)
        }
      }
      return instance
    }
  }
}
