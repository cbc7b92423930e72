/*
 * Groups filesystem, JSON, barcode, media codec and clock helpers behind one class whose variant
 * matters only to fromJson, toJson and defaultValue. copyUriToCache opens the URI's stream and
 * builds a file name from the display name and getFileExtension, both passed through
 * sanitizeFileName. It then checks the result with openWithinDirectory against a fresh cache
 * subdirectory and copies the bytes. The JSON methods map AppData (variant 8),
 * PaymentMethodsApiResponse (variant 9) or AwaitAction (anything else). encode picks a writer by
 * barcode format and delegates to it, and the codec-list methods read the platform MediaCodecList.
 */
package app.checkout.dispatch

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.fragment.app.FragmentActivity
import app.codec.MultiModelCodec
import barcode.BarcodeWriter
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser
import com.adyen.checkout.components.core.AppData
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.components.core.action.AwaitAction
import com.google.android.gms.internal.measurement.zzpu
import com.google.android.gms.internal.measurement.zzqp
import com.google.android.gms.internal.measurement.zzqv
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import content.ContentFactory
import datamatrix.DataMatrixSymbolWriter
import diagnostics.DiagnosticLog
import exceptions.ModelParseException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.EnumMap
import java.util.UUID
import java.util.regex.Pattern
import json.JsonUtils
import mediacodec.DescriptorSource
import oned.CodabarWriter
import oned.Code1DWriter
import oned.EanWriter
import org.json.JSONException
import org.json.JSONObject
import qrcode.QrCodeWriter
import serialization.SerializationUtils
import timing.WallClock
import upc.UpcAWriter

/**
 * One instance serves several interfaces. [variant] picks the branch in fromJson, toJson and
 * defaultValue, and the other members ignore it.
 */
class ModelHelper(@JvmField val variant: Int) :
    DefaultValueSource,
    PaymentDetailsParser,
    WallClock,
    DescriptorSource,
    BarcodeWriter,
    ContentFactory {

    /**
     * The shared instances carry variants 0, 1 and 2. fromJson and toJson branch on 8 and 9,
     * so these instances take the else branch there.
     */
    companion object {

        @JvmField
        val FIRST = ModelHelper(0)

        @JvmField
        val SECOND = ModelHelper(1)

        @JvmField
        val THIRD = ModelHelper(2)

        /**
         * Log tag used by copyUriToCache when the display name is missing.
         */
        internal const val TAG = "FileUtils"

        @JvmStatic
        fun FragmentActivity.getFileExtension(uri: Uri): String? {
            // Any exception while resolving the extension, including the null assertions on scheme
            // and path, makes the method return null instead of throwing.
            val extension = try {
                // a missing scheme or path ends up in the catch below
                if (uri.scheme!! == "content") {
                    // For content URIs the extension comes from the resolver's MIME type, so
                    // image/png gives png. Other URIs take it from the file URL of their path.
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))
                } else {
                    MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path!!)).toString())
                }
            } catch (e: Exception) {
                return null
            }
            // A null or empty extension yields null. Otherwise it is sanitized and a dot is
            // prepended, so png becomes .png.
            if (extension != null && extension.isNotEmpty()) {
                return ".${sanitizeFileName(extension)}"
            }

            return null
        }

        /**
         * creates a new directory in cacheDir and copies a file from [uri]
         * @return the new file path, null if an [IOException], [SecurityException] or [IllegalArgumentException] is caught
         */
        @JvmStatic
        fun FragmentActivity.copyUriToCache(uri: Uri): String? {
            return try {
                contentResolver.openInputStream(uri).use { input ->
                    val target = File(cacheDir, UUID.randomUUID().toString())
                    target.mkdir()
                    target.deleteOnExit()

                    // The display name is sanitized before use, so a name such as ../../x..y is
                    // reduced to x_y.
                    val fileName = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                        ?.use {
                            if (it.moveToFirst() && it.columnCount >= 1) {
                                sanitizeFileName(it.getString(0))
                            } else {
                                null
                            }
                        }

                    val extension = getFileExtension(uri)
                    // Without a display name the file is named image_picker plus the detected
                    // extension, or .jpg when none was found.
                    val name = if (fileName == null) {
                        Log.w(TAG, "Cannot get file name for $uri")
                        "image_picker${extension ?: ".jpg"}"
                    } else {
                        if (extension != null) {
                            // With both a name and an extension, the part after the last dot is
                            // replaced. For example, photo.jpeg with .jpg becomes photo.jpg, and
                            // scan with .png becomes scan.png.
                            val nameWithoutExtension = if (fileName.lastIndexOf('.') >= 0) {
                                fileName.substring(0, fileName.lastIndexOf('.'))
                            } else {
                                fileName
                            }
                            "$nameWithoutExtension$extension"
                        } else {
                            fileName
                        }
                    }

                    // Rejects a name whose canonical path leaves the target directory. The
                    // IllegalArgumentException thrown there is caught below and turns into a null
                    // result.
                    val file = openWithinDirectory(File(target, name).path, target.canonicalPath)

                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(4 * 1024)
                        var read: Int

                        while (input!!.read(buffer).also { read = it } != -1) {
                            output.write(buffer, 0, read)
                        }
                        output.flush()

                        // The path of the copied file is the value of both use blocks and so
                        // becomes the method's result.
                        file.path
                    }
                }
            } catch (e: IOException) {
                // Failures of the three caught types, whether in opening, querying, checking the
                // path or writing, all map to null. The use blocks close both streams first.
                null
            } catch (e: SecurityException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        /**
         * The logger buffer must be a StringBuilder, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun appendLog(log: String) {
            (DiagnosticLog.logger.buffer as StringBuilder).append(log)
        }

        /**
         * Ensures that the file at [path] is within [expectedDirectory]
         * @throws IllegalArgumentException
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openWithinDirectory(path: String, expectedDirectory: String): File {
            // Canonicalization resolves . and .. segments and symbolic links before the prefix
            // test, so a path that only looks as if it is inside the directory is still rejected.
            return File(path).also {
                if (!it.canonicalPath.startsWith(expectedDirectory)) {
                    throw IllegalArgumentException(
                        "Trying to open path outside of the expected directory. " +
                            "File: ${it.canonicalPath} was expected to be within directory: $expectedDirectory."
                    )
                }
            }
        }

        /**
         * Strips out characters from file names that some OS may reserve. Some characters can allow they file to lead
         * outside the directory it will be copied to (ie "/", "..").
         * @param filename the file's name
         */
        @JvmStatic
        fun sanitizeFileName(filename: String?): String? {
            // Keeps only the text after the last slash, then replaces every .. with an underscore.
            // For example, a/../b..c splits into a, .. and b..c, keeps b..c and returns b_c. A
            // null name stays null.
            return filename
                ?.let { Pattern.compile("/").split(it) }
                ?.let { it[it.size - 1] }
                ?.replace("..", "_")
                ?.replace("/", "_")
        }
    }

    /**
     * Range and change callbacks are accepted and ignored.
     */
    override fun onChanged(first: Int, second: Int, third: Int, flag: Boolean) {
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun onRangeChanged(first: Int, second: Int, third: Int, fourth: Int) {
    }

    /**
     * The lookup goes straight to the platform list, so the index must be below codecCount.
     */
    override fun codecInfoAt(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun supportsFeature(
        feature: String?,
        mimeType: String?,
        capabilities: MediaCodecInfo.CodecCapabilities,
    ): Boolean {
        // Reports support only for secure-playback with video/avc. The capabilities argument is
        // not consulted, and a null feature or type gives false.
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    /**
     * No feature is ever reported as required.
     */
    override fun requiresFeature(feature: String?, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return false
    }

    override fun codecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun fromJson(jsonObject: JSONObject): BaseParcelable {
        // Variant 8 builds AppData from id and name, and 9 builds the payment methods response.
        // Every other variant, including the shared instances' 0 to 2, builds an AwaitAction.
        return when (variant) {
            8 -> AppData(
                JsonUtils.getStringOrNull("id", jsonObject),
                JsonUtils.getStringOrNull("name", jsonObject),
            )
            // Both lists are read with optJSONArray, so an absent key passes null to
            // deserializeList.
            9 -> PaymentMethodsApiResponse(
                SerializationUtils.deserializeList(
                    jsonObject.optJSONArray("storedPaymentMethods"),
                    StoredPaymentMethod.SERIALIZER,
                ),
                SerializationUtils.deserializeList(jsonObject.optJSONArray("paymentMethods"), PaymentMethod.SERIALIZER),
            )
            else -> AwaitAction(
                JsonUtils.getStringOrNull("type", jsonObject),
                JsonUtils.getStringOrNull("paymentData", jsonObject),
                JsonUtils.getStringOrNull("paymentMethodType", jsonObject),
                JsonUtils.getStringOrNull("url", jsonObject),
            )
        }
    }

    override fun toJson(modelObject: BaseParcelable): JSONObject {
        when (variant) {
            8 -> {
                // The cast ties the accepted model type to the variant. A mismatched model throws
                // ClassCastException, which is not wrapped like the JSONException below.
                val data = modelObject as AppData
                try {
                    val json = JSONObject()
                    json.putOpt("id", data.id)
                    json.putOpt("name", data.name)
                    return json
                } catch (e: JSONException) {
                    throw ModelParseException(AppData::class.java, e)
                }
            }
            9 -> {
                val response = modelObject as PaymentMethodsApiResponse
                try {
                    val json = JSONObject()
                    // putOpt omits the key when serializeList returns null, so an absent list is
                    // left out rather than written as JSON null.
                    json.putOpt(
                        "storedPaymentMethods",
                        SerializationUtils.serializeList(response.storedPaymentMethods, StoredPaymentMethod.SERIALIZER),
                    )
                    json.putOpt(
                        "paymentMethods",
                        SerializationUtils.serializeList(response.paymentMethods, PaymentMethod.SERIALIZER),
                    )
                    return json
                } catch (e: JSONException) {
                    throw ModelParseException(PaymentMethodsApiResponse::class.java, e)
                }
            }
            else -> {
                // Writes the same four keys that the else branch of fromJson reads.
                val action = modelObject as AwaitAction
                try {
                    val json = JSONObject()
                    json.putOpt("type", action.type)
                    json.putOpt("paymentData", action.paymentData)
                    json.putOpt("paymentMethodType", action.paymentMethodType)
                    json.putOpt("url", action.url)
                    return json
                } catch (e: JSONException) {
                    throw ModelParseException(AwaitAction::class.java, e)
                }
            }
        }
    }

    /**
     * Always reports no explicit secure decoders.
     */
    override fun explicitSecureDecoders(): Boolean {
        return false
    }

    override fun encode(contents: String, format: BarcodeFormat, hints: EnumMap<*, *>?): BitMatrix {
        // Each supported format gets a new writer, set up by its constructor argument. Formats not
        // listed, such as MAXICODE, throw IllegalArgumentException.
        val writer: BarcodeWriter = when (format) {
            BarcodeFormat.EAN_8 -> EanWriter(1)
            BarcodeFormat.UPC_E -> EanWriter(2)
            BarcodeFormat.EAN_13 -> EanWriter(0)
            BarcodeFormat.UPC_A -> UpcAWriter(4)
            BarcodeFormat.QR_CODE -> QrCodeWriter(10)
            BarcodeFormat.CODE_39 -> Code1DWriter(2)
            BarcodeFormat.CODE_93 -> Code1DWriter(3)
            BarcodeFormat.CODE_128 -> Code1DWriter(1)
            BarcodeFormat.ITF -> Code1DWriter(0)
            BarcodeFormat.PDF_417 -> MultiModelCodec(5)
            BarcodeFormat.CODABAR -> CodabarWriter()
            BarcodeFormat.DATA_MATRIX -> DataMatrixSymbolWriter(3)
            BarcodeFormat.AZTEC -> AztecEncoder(14)
            else -> throw IllegalArgumentException("No encoder available for format $format")
        }
        // contents, format and hints are passed on unchanged, so checking the contents is left to
        // the chosen writer.
        return writer.encode(contents, format, hints)
    }

    override fun m(contents: String, format: BarcodeFormat, hints: EnumMap<EncodeHintType, *>): BitMatrix = encode(contents, format, hints)

    override fun defaultValue(): Any? {
        // Variants 0 and 1 have their own sources, and all other values, 2 included, take the
        // third. Unlike defaultValue in CodecHelper, the results here are returned without
        // conversion.
        when (variant) {
            0 -> {
                // reading the flag list makes sure it is initialized first
                val flags = FlagDefaults.all
                return zzpu.zzb()
            }
            1 -> {
                val flags = FlagDefaults.all
                return zzqp.zzg()
            }
            else -> {
                val flags = FlagDefaults.all
                return zzqv.zza()
            }
        }
    }
}
