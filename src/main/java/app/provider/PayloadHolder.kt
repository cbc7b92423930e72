/*
 * A tagged holder: one `obj` value plus an integer `type` fixed by the constructor, with every
 * interface method and helper casting `obj` to the one kind of value it expects and delegating to
 * it. Which methods may be called therefore depends on how the instance was built, and calling one
 * whose cast does not match throws ClassCastException. The kinds cover image planes, menu and
 * marker callbacks, message forwarding, JSON encoding, payment result handling, window insets,
 * device quirk lists, rope byte sequence balancing and recursive camera feature resolution. Only
 * `accept` and the first constructor branch on `type`, and the companion holds a lazily created
 * shared BouncyCastle provider.
 */
package app.provider

import android.media.Image
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.a_2
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import app.bridge.MessageDispatcher
import app.checkout.dispatch.CodecHelper

import bytes.ByteSequence
import bytes.RopeByteString

import camera.FeatureGroupRequest
import camera.ImagePlane

import cameraerrors.CameraAccessError

import camerainfo.CameraDetails
import camerainfo.DeviceQuirk

import checkouterrors.CheckoutFailure

import clientconfig.ClientOptions
import clientimpl.OptionsBackedClient

import clustering.ClusterController

import com.adyen.checkout.components.core.ActionComponentData
import com.google.android.gms.common.api.internal.w_2
import com.google.android.gms.common.internal.N_2
import com.google.android.gms.internal.base.zac
import com.google.android.gms.internal.wallet.zzy
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.AppBarLayout
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import dispatch.HandlerCallback

import emoji.EmojiCallback
import emoji.EmojiMetadata

import featuregroup.FeatureCombination
import featureresult.ResolveResult
import featureresult.Resolved
import featureresult.Unsupported
import features.CameraFeature

import gmsservice.ServiceClient
import gmsservice.ServiceProxy
import gmsservice.ServiceRequest
import gmsservice.TaskResultCallback

import inject.InstanceHolder

import insets.InsetsListener

import io.flutter.plugins.googlemaps.t_2

import java.io.IOException
import java.io.StringWriter
import java.nio.ByteBuffer
import java.security.Provider
import java.security.Security
import java.util.Arrays
import java.util.Objects
import java.util.Stack

import jsonencoding.JsonEncoderConfig
import jsonencoding.JsonValueEncoder

import logging.Logger

import mapevents.MarkerCallback
import mapmodel.MapMarker

import menu.MenuCallback
import menu.MenuModel
import menu.SubMenuModel

import messaging.MessageHandler
import messaging.Messenger
import messaging.QueueOptions
import messaging.ReplyCallback

import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONException
import org.json.JSONObject

import pigeon.ApiRegistrar

import popup.PopupCallback

import sessioncheck.SessionValidator

import setup.Configuration

import textinput.EditTextHelper

import walletrequest.WalletRequest

import wechatpay.ActionDelegate

class PayloadHolder :
    ImagePlane,
    w_2,
    javax.inject.Provider<Any?>,
    EmojiCallback,
    MarkerCallback,
    PopupCallback,
    MenuCallback,
    Messenger,
    IWXAPIEventHandler,
    InsetsListener {
    /**
     * Tag set by each constructor; `accept` reads it to choose between the 9 branch and the wallet
     * branch.
     */
    @JvmField
    val type: Int

    /**
     * The delegate every method casts; its runtime class must match the method being called.
     */
    @JvmField
    var obj: Any? = null

    /**
     * Type 6 leaves obj null, 15 stores a fresh Any and builds a main-looper Handler with
     * HandlerCallback(this, 1), 16 starts the empty stack that addToRope needs, and every other
     * value stores a BouncyCastleProvider.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            6 -> {}
            15 -> {
                obj = Any()
                Handler(
                    Looper.getMainLooper(),
                    HandlerCallback(this, 1),
                )
            }

            16 -> {
                obj = Stack<ByteSequence>()
            }

            else -> {
                // Uses the registered "BC" provider, or a shared instance when another one is registered
                val provider =
                    synchronized(PayloadHolder::class.java) {
                        // The lookup runs under the class lock, so concurrent constructors create
                        // at most one fallback provider in bcProvider.
                        var found: Provider? = Security.getProvider("BC")
                        // A null lookup result also fails the is-check, so an unregistered "BC"
                        // falls back to the shared instance just like a foreign provider does.
                        if (found !is BouncyCastleProvider) {
                            if (bcProvider == null) {
                                bcProvider = BouncyCastleProvider()
                            }
                            found = bcProvider
                        }
                        found
                    }
                obj = provider as BouncyCastleProvider
            }
        }
    }

    /**
     * The second argument is never read; type and obj are stored as given.
     */
    constructor(type: Int, ignored: Any?, obj: Any?) {
        this.type = type
        this.obj = obj
    }

    constructor(obj: Any?, type: Int) {
        this.type = type
        this.obj = obj
    }

    constructor(user: Configuration) {
        type = 19
        // N_2.h receives the configuration before it is stored; this constructor always tags the
        // instance 19.
        N_2.h(user)
        obj = user
    }

    constructor(pigeonRegistrar: ApiRegistrar) {
        type = 13
        obj = pigeonRegistrar
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the quirk lookups, which
     * assume every element is a DeviceQuirk.
     */
    constructor(list: List<*>) {
        type = 7
        obj = ArrayList(list)
    }

    constructor(text: EditText) {
        type = 14
        obj = EditTextHelper(text)
    }

    /**
     * The three ImagePlane getters read straight through to an Image.Plane held in obj.
     */
    override fun getRowStride(): Int = (obj as Image.Plane).rowStride

    /**
     * Builds a new OptionsBackedClient on every call from the ClientOptions inside the
     * InstanceHolder; nothing is cached.
     */
    override fun get(): Any? {
        val acsOptions = (obj as InstanceHolder).instance as ClientOptions
        return OptionsBackedClient(acsOptions)
    }

    override fun getBuffer(): ByteBuffer = (obj as Image.Plane).buffer

    override fun getPixelStride(): Int = (obj as Image.Plane).pixelStride

    /**
     * For a submenu, the whole tree from its parent's root menu is closed first, then the close is
     * passed to the callback in field e of the a_2, if one is set.
     */
    override fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean) {
        if (menu is SubMenuModel) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val callback = (obj as a_2).e
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    /**
     * The holder returns itself as its result.
     */
    override fun getResult(): Any = this

    /**
     * Returns false without forwarding when menu is the one held in c of the a_2; otherwise menu
     * must be a SubMenuModel with a non-null item or this throws, and the answer comes from the
     * callback in e, or false when e is unset.
     */
    override fun onOpenSubMenu(menu: MenuModel?): Boolean {
        val moreOptionsMenuPopup = obj as a_2
        if (menu === moreOptionsMenuPopup.c) {
            return false
        }
        checkNotNull((menu as SubMenuModel).item)
        val callback = moreOptionsMenuPopup.e
        return if (callback != null) callback.onOpenSubMenu(menu) else false
    }

    /**
     * Both send overloads forward to the MessageDispatcher; the two-argument one passes a null
     * reply callback.
     */
    override fun send(
        name: String,
        byteBuffer: ByteBuffer?,
        binaryReply: ReplyCallback?,
    ) {
        (obj as MessageDispatcher).send(name, byteBuffer, binaryReply)
    }

    override fun send(
        name: String,
        byteBuffer: ByteBuffer?,
    ) {
        (obj as MessageDispatcher).send(name, byteBuffer, null)
    }

    /**
     * Encodes value with a fresh JsonValueEncoder writing into a StringWriter, using the encoders
     * and null handling from the JsonEncoderConfig in obj; close and the writer flush both run
     * before the text is read.
     */
    fun serializeToString(value: Any?): String {
        val sw = StringWriter()
        try {
            val config = obj as JsonEncoderConfig
            val encoder =
                JsonValueEncoder(
                    sw,
                    config.objectEncoders,
                    config.valueEncoders,
                    config.fallbackEncoder,
                    config.ignoreNullValues,
                )
            encoder.add(value)
            encoder.close()
            encoder.writer.flush()
        } catch (e: IOException) {
        }
        // After an IOException the text written up to the failure is still returned, which may be
        // partial or empty.
        return sw.toString()
    }

    override fun makeBackgroundTaskQueue(options: QueueOptions?): CodecHelper =
        (obj as MessageDispatcher).makeBackgroundTaskQueue(options)

    override fun setMessageHandler(
        name: String,
        codec: MessageHandler?,
        channel: CodecHelper?,
    ) {
        (obj as MessageDispatcher).setMessageHandler(name, codec, channel)
    }

    /**
     * As with send, the overload without a channel passes null to the dispatcher.
     */
    override fun setMessageHandler(
        name: String,
        codec: MessageHandler?,
    ) {
        (obj as MessageDispatcher).setMessageHandler(name, codec, null)
    }

    /**
     * Compares the span from start to end of input with the String in obj; a null input throws.
     */
    override fun handleEmoji(
        input: CharSequence?,
        start: Int,
        end: Int,
        metadata: EmojiMetadata,
    ): Boolean {
        if (TextUtils.equals(input!!.subSequence(start, end), obj as String?)) {
            // Keeps only the two low flag bits and sets bit 4, e.g. flags 9 becomes 9 and 3 = 1,
            // then 1 or 4 = 5; the match returns false and any other span returns true.
            metadata.flags = metadata.flags and 3 or 4
            return false
        }
        return true
    }

    /**
     * Incoming requests are not handled.
     */
    override fun onReq(baseReq: BaseReq) {
    }

    /**
     * Wraps errCode as "resultCode" in a JSON object; if put fails, the error goes to emitError
     * and nothing is sent.
     */
    override fun onResp(baseResp: BaseResp) {
        val sessionCallbacks = obj as ActionDelegate

        val json = JSONObject()
        val resultJson: JSONObject? =
            try {
                json.put("resultCode", baseResp.errCode)
                json
            } catch (e: JSONException) {
                sessionCallbacks.emitError(CheckoutFailure("Error parsing result.", e))
                null
            }
        if (resultJson != null) {
            val resultChannel = sessionCallbacks.resultChannel
            val paymentData = sessionCallbacks.action.getPaymentData()
            // The action's payment data travels with the JSON on resultChannel before any state is
            // cleared.
            resultChannel.send(ActionComponentData(paymentData, resultJson))
            // The first entry of ActionDelegate.properties identifies which delegated property
            // setValue sets to null once the result is sent.
            val property = ActionDelegate.properties[0]
            sessionCallbacks.stateDelegate.setValue(sessionCallbacks, property, null)
        }
    }

    /**
     * Keeps the insets only when ViewCompat.o(appBarLayout) is true, otherwise uses null; the
     * insets passed in are always returned unchanged.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat? {
        val appBarLayout = obj as AppBarLayout

        val stableInsetTop = if (ViewCompat.o(appBarLayout)) insets else null

        // Objects.equals accepts null on either side, so a switch between null and non-null insets
        // also triggers the update.
        if (!Objects.equals(appBarLayout.g, stableInsetTop)) {
            appBarLayout.g = stableInsetTop
            val shouldDraw = appBarLayout.u != null
            // Drawing stays off unless u is set and getTopInset() is positive.
            appBarLayout.setWillNotDraw(!shouldDraw || appBarLayout.getTopInset() <= 0)
            appBarLayout.requestLayout()
        }
        return insets
    }

    /**
     * Matches subclasses too, since isAssignableFrom accepts any quirk whose class is the given
     * type or derives from it.
     */
    fun hasItemOfType(type_param: Class<*>): Boolean {
        @Suppress("UNCHECKED_CAST")
        val itemsToCheck = obj as ArrayList<DeviceQuirk>
        for (quirk in itemsToCheck) {
            if (type_param.isAssignableFrom(quirk.javaClass)) {
                return true
            }
        }
        return false
    }

    /**
     * Unlike the other two lookups this needs the exact class, so a subclass instance never
     * matches; the first match in list order wins.
     */
    fun findItemByClass(clazz: Class<*>): DeviceQuirk? {
        @Suppress("UNCHECKED_CAST")
        val itemsToCheck = obj as ArrayList<DeviceQuirk>
        for (quirk in itemsToCheck) {
            if (quirk.javaClass == clazz) {
                return quirk
            }
        }
        return null
    }

    /**
     * Returns a new list in held order, empty when nothing matches.
     */
    fun findItemsByClass(clazz: Class<*>): ArrayList<DeviceQuirk> {
        val existingItemsOfClass = ArrayList<DeviceQuirk>()
        @Suppress("UNCHECKED_CAST")
        val itemsToCheck = obj as ArrayList<DeviceQuirk>
        for (quirk in itemsToCheck) {
            if (clazz.isAssignableFrom(quirk.javaClass)) {
                existingItemsOfClass.add(quirk)
            }
        }
        return existingItemsOfClass
    }

    /**
     * Balanced pieces are pushed onto the stack, merging first with smaller ones. Unbalanced
     * pieces must be RopeByteString nodes and are split into left then right, so byte order is kept.
     */
    fun addToRope(rope: ByteSequence) {
        // A balanced piece finds its place by size in RopeByteString.breakpoints.
        if (rope.isBalanced()) {
            val size = rope.size()
            val lengths = RopeByteString.breakpoints
            // A miss is turned into the index of the largest breakpoint below size: with
            // breakpoints 1, 2, 3, 5, 8 and size 4, the search returns -5, the increment gives -4,
            // and -(-4) - 1 = 3, the index of 5.
            var bin = Arrays.binarySearch(lengths, size)
            if (bin < 0) {
                bin++
                bin = -bin - 1
            }
            // The breakpoint one above that index; a stack top shorter than it is merged with the
            // new piece instead of sitting above it.
            val rightLength = lengths[bin + 1]
            @Suppress("UNCHECKED_CAST")
            val stack = obj as Stack<ByteSequence>
            if (!stack.isEmpty() && stack.peek().size() < rightLength) {
                // Merges the smaller pieces on the stack before adding this one
                val depth = lengths[bin]
                var node: ByteSequence = stack.pop()
                while (!stack.isEmpty() && stack.peek().size() < depth) {
                    val left = stack.pop()
                    node = RopeByteString(left, node)
                }

                var newRope = RopeByteString(node, rope)
                while (!stack.isEmpty()) {
                    val depthLengths = RopeByteString.breakpoints
                    // Same search as above, and the extra increment picks the breakpoint one above
                    // the merged length: length 6 with 1, 2, 3, 5, 8 gives index 3, then 4, so 8.
                    var depthBin = Arrays.binarySearch(depthLengths, newRope.totalLength)
                    if (depthBin < 0) {
                        depthBin++
                        depthBin = -depthBin - 1
                    }
                    depthBin++
                    val expectedDepth = depthLengths[depthBin]
                    // Merging continues only while the top is shorter than that breakpoint, so
                    // longer pieces stay deeper in the stack.
                    if (stack.peek().size() >= expectedDepth) {
                        break
                    }
                    val left = stack.pop()
                    newRope = RopeByteString(left, newRope)
                }

                stack.push(newRope)
                return
            }
            // With an empty stack or a top of at least rightLength, the piece is pushed unmerged.
            stack.push(rope)
            return
        }
        // Only RopeByteString can be split; any other unbalanced type throws.
        if (rope !is RopeByteString) {
            val className = rope.javaClass.toString()
            throw IllegalArgumentException("Has a new type of ByteString been created? Found $className")
        }
        // Left is added before right so the pushes follow byte order.
        addToRope(rope.left)
        addToRope(rope.right)
    }

    /**
     * Depth-first search over include or exclude choices for each optional feature from index on,
     * trying inclusion first; optional features A, B are tried as {A, B}, {A}, {B}, {} and the
     * first Resolved is returned, up to 2^n leaves.
     */
    fun resolveFeatures(
        useCaseGroup: FeatureGroupRequest,
        feature: ArrayList<*>,
        index: Int,
        enabledFeatures: List<*>,
    ): ResolveResult {
        if (index >= feature.size) {
            // Set plus List yields a Set, so a feature both required by the group and chosen
            // counts once.
            val filteredEnabledFeatures = (useCaseGroup.features as Set<*>) + enabledFeatures
            Logger.debug(
                TAG,
                "getFeatureListResolvedByPriority: features = " +
                    "$filteredEnabledFeatures, useCases = ${useCaseGroup.useCases as List<*>}",
            )
            val resolvedFeatures = FeatureCombination(filteredEnabledFeatures)
            val cameraChars = obj as CameraDetails
            for (candidate in filteredEnabledFeatures) {
                val cameraFeature = candidate as CameraFeature
                // Any single feature the CameraDetails in obj does not support makes the whole
                // combination Unsupported.
                if (!cameraFeature.isSupported(useCaseGroup, cameraChars)) {
                    Logger.debug("CameraInfoInternal", "$cameraFeature is not supported.")
                    return Unsupported.INSTANCE
                }
            }
            try {
                // Either exception from the validator also yields Unsupported rather than
                // propagating, so the search moves on to the next combination.
                SessionValidator.validate(
                    cameraChars,
                    useCaseGroup,
                    resolvedFeatures,
                )
            } catch (e: IllegalArgumentException) {
                Logger.warn("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return Unsupported.INSTANCE
            } catch (e: CameraAccessError) {
                Logger.warn("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return Unsupported.INSTANCE
            }
            return Resolved(FeatureCombination(filteredEnabledFeatures))
        }
        // List plus element returns a new list, so the exclude branch below still sees the
        // original enabledFeatures.
        val extractedFeatures = enabledFeatures + feature[index]
        val outcome = resolveFeatures(useCaseGroup, feature, index + 1, extractedFeatures)
        if (outcome is Resolved) {
            return outcome
        }
        return resolveFeatures(useCaseGroup, feature, index + 1, enabledFeatures)
    }

    /**
     * Looks up the clicked marker's t_2 through itemsByMarker and passes its c to the plugin's tap
     * handler; true only when a plugin exists and the handler reports true.
     */
    override fun onMarkerClick(marker: MapMarker): Boolean {
        val controller = obj as ClusterController
        val plugin = controller.plugin
        if (plugin != null) {
            val markerId = (controller.markers.itemsByMarker.get(marker) as t_2).c
            if (plugin.tapHandler.onMarkerTap(markerId)) {
                return true
            }
        }
        return false
    }

    override fun accept(
        t: Any?,
        u: Any?,
    ) {
        // Type 9 builds a TaskResultCallback(1, listener) and writes the callback, the
        // ServiceRequest in obj and then null into the parcel from the proxy's zaa, in that order,
        // before calling the proxy's zac with 2.
        when (type) {
            9 -> {
                val googlePaymentsClient = t as ServiceClient
                val paymentsCompletedListener = u as TaskCompletionSource<*>

                val resultCallBack = TaskResultCallback(1, paymentsCompletedListener)
                val callbackService = googlePaymentsClient.getService() as ServiceProxy
                val requestPayload = obj as ServiceRequest
                val obtainedParcel = callbackService.zaa()
                zac.zad(obtainedParcel, resultCallBack)
                zac.zac(obtainedParcel, requestPayload)
                zac.zad(obtainedParcel, null)
                callbackService.zac(2, obtainedParcel)
            }

            else -> {
                // Every other type treats t as a zzy and obj as a WalletRequest and hands both,
                // with the listener, to zzs.
                val paymentClient = t as zzy
                val paymentsCompletedListener = u as TaskCompletionSource<*>
                val data = obj as WalletRequest
                paymentClient.zzs(data, paymentsCompletedListener)
            }
        }
    }

    companion object {
        /**
         * Tag for the debug log written when a feature combination is checked.
         */
        private const val TAG = "DefaultFeatureGroupResolver"

        /**
         * Volatile so threads see the provider once set; in this class it is written only inside
         * the class-locked block of the constructor.
         */
        @JvmField
        @Volatile
        var bcProvider: BouncyCastleProvider? = null

        @JvmField
        var instance: PayloadHolder? = null

        /** Joins the simple class names of the held quirks with " | ". */
        @JvmStatic
        fun describeQuirks(holder: PayloadHolder): String {
            val names = ArrayList<String>()
            @Suppress("UNCHECKED_CAST")
            for (quirk in holder.obj as ArrayList<DeviceQuirk>) {
                names.add(quirk.javaClass.simpleName)
            }
            val builder = StringBuilder()
            val iterator = names.iterator()
            // The separator is written only between names, so one quirk gives its bare name and an
            // empty list gives an empty string.
            if (iterator.hasNext()) {
                while (true) {
                    builder.append(iterator.next())
                    if (!iterator.hasNext()) {
                        break
                    }
                    builder.append(" | ")
                }
            }
            return builder.toString()
        }
    }
}
