/*
 * Bundles several unrelated interface implementations behind one class. Its integer variant
 * chooses the model handled by the JSON methods and the source read by defaultValue. fromJson and
 * toJson map BalanceResult (variant 8), ShopperName (variant 9) or QrCodeAction (any other
 * variant) to and from JSONObject, so the three shared instances all handle QrCodeAction.
 * createProcessor creates a MediaCodec by name, configures it from a CodecConfig, starts it and
 * hands it to a MediaCodecProcessor, releasing it if any step throws. The remaining members
 * allocate sample buffers, look up Cipher instances and ignore codec events.
 */
package app.checkout.dispatch

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Trace
import android.view.Surface
import buffers.BufferHolder
import buffers.SampleBuffer
import buffers.SampleBufferFactory
import callbacks.ProcessorCallback
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser
import codecconfig.CodecConfig
import codecevents.CodecEvent
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.BalanceResult
import com.adyen.checkout.components.core.ShopperName
import com.adyen.checkout.components.core.action.QrCodeAction
import com.google.android.gms.internal.measurement.zzpc
import crypto.CipherProvider
import exceptions.ModelParseException
import exceptions.ModelValidationException
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import json.JsonUtils
import listeners.CodecEventListener
import mediacodec.CodecFactory
import mediacodec.CodecInfo
import mediacodec.CodecProcessor
import memory.Allocator
import org.json.JSONException
import org.json.JSONObject
import processing.MediaCodecProcessor
import serialization.SerializationUtils

/**
 * [variant] selects the branch in fromJson, toJson and defaultValue. The other interface
 * members ignore it.
 */
class CodecHelper(@JvmField val variant: Int) :
    DefaultValueSource,
    CipherProvider<Cipher>,
    PaymentDetailsParser,
    CodecEventListener,
    CodecFactory,
    SampleBufferFactory {

    companion object {

        /**
         * Shared instances carry variants 0, 1 and 2, so defaultValue takes one of its three
         * branches for each, while fromJson and toJson take their else branch for all of them.
         */
        @JvmField
        val FIRST = CodecHelper(0)

        @JvmField
        val SECOND = CodecHelper(1)

        @JvmField
        val THIRD = CodecHelper(2)

        /**
         * Creates the [MediaCodec] named by the codec info of this config.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun CodecConfig.createCodec(): MediaCodec {
            // The codec info must be a CodecInfo, or the cast throws ClassCastException before any
            // codec is created. Its name both labels the trace section and selects the codec.
            val codecName = (codecInfo as CodecInfo).name
            Trace.beginSection("createCodec:$codecName")
            // The lookup is by exact name rather than by MIME type, so the config decides which
            // implementation runs, and createByCodecName throws when it cannot create that name.
            val codec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return codec
        }
    }

    /**
     * Each new SampleBuffer is backed by Allocator.allocate with twice the requested size, so
     * createBuffer(1024) asks for 2048.
     */
    override fun createBuffer(size: Int): BufferHolder {
        val buffer = SampleBuffer()
        buffer.setBuffer(Allocator.allocate(size * 2))
        return buffer
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Cipher {
        // Without a provider the default provider search picks the implementation. With one, only
        // that provider is asked, and an algorithm it lacks throws NoSuchAlgorithmException.
        if (provider == null) {
            return Cipher.getInstance(algorithm)
        }
        return Cipher.getInstance(algorithm, provider)
    }

    /**
     * Codec selection and event notifications are accepted and ignored.
     */
    override fun onCodecSelected(codecName: String) {
    }

    override fun onCodecEvent(codecName: String, record: CodecEvent) {
    }

    override fun fromJson(jsonObject: JSONObject): BaseParcelable {
        when (variant) {
            8 -> {
                val balanceJson = jsonObject.optJSONObject("balance")
                val serializer = Amount.SERIALIZER
                // When deserializeObject returns null for balance, parsing fails with
                // ModelValidationException, while the same null is allowed for transactionLimit.
                val balance = SerializationUtils.deserializeObject(balanceJson, serializer) as Amount?
                    ?: throw ModelValidationException("Balance not found", null)
                val transactionLimit =
                    SerializationUtils.deserializeObject(jsonObject.optJSONObject("transactionLimit"), serializer) as Amount?
                return BalanceResult(balance, transactionLimit)
            }
            9 -> {
                // Each field is passed on as returned by getStringOrNull, with no check that any
                // of them is present.
                val firstName = JsonUtils.getStringOrNull("firstName", jsonObject)
                val infix = JsonUtils.getStringOrNull("infix", jsonObject)
                val lastName = JsonUtils.getStringOrNull("lastName", jsonObject)
                val gender = JsonUtils.getStringOrNull("gender", jsonObject)
                return ShopperName(firstName, infix, lastName, gender)
            }
            else -> {
                // Any variant other than 8 and 9, including those of the shared instances, builds
                // a QrCodeAction, and no field is required.
                val type = JsonUtils.getStringOrNull("type", jsonObject)
                val paymentData = JsonUtils.getStringOrNull("paymentData", jsonObject)
                val paymentMethodType = JsonUtils.getStringOrNull("paymentMethodType", jsonObject)
                val qrCodeData = JsonUtils.getStringOrNull("qrCodeData", jsonObject)
                val url = JsonUtils.getStringOrNull("url", jsonObject)
                return QrCodeAction(type, paymentData, paymentMethodType, qrCodeData, url)
            }
        }
    }

    override fun toJson(modelObject: BaseParcelable): JSONObject {
        when (variant) {
            8 -> {
                // The model must match the variant. Passing another BaseParcelable type throws
                // ClassCastException, which is not wrapped in ModelParseException.
                val result = modelObject as BalanceResult
                val json = JSONObject()
                try {
                    val balance = result.balance
                    val serializer = Amount.SERIALIZER
                    // putOpt skips null values, so a null serialized balance or transactionLimit
                    // leaves that key out of the output.
                    json.putOpt("balance", SerializationUtils.serializeObject(balance, serializer))
                    json.putOpt("transactionLimit", SerializationUtils.serializeObject(result.transactionLimit, serializer))
                    return json
                } catch (e: JSONException) {
                    throw ModelParseException(BalanceResult::class.java, e)
                }
            }
            9 -> {
                val name = modelObject as ShopperName
                try {
                    val json = JSONObject()
                    json.putOpt("firstName", name.firstName)
                    json.putOpt("infix", name.infix)
                    json.putOpt("lastName", name.lastName)
                    json.putOpt("gender", name.gender)
                    return json
                } catch (e: JSONException) {
                    throw ModelParseException(ShopperName::class.java, e)
                }
            }
            else -> {
                val action = modelObject as QrCodeAction
                try {
                    val json = JSONObject()
                    json.putOpt("type", action.type)
                    json.putOpt("paymentData", action.paymentData)
                    json.putOpt("paymentMethodType", action.paymentMethodType)
                    json.putOpt("qrCodeData", action.qrCodeData)
                    json.putOpt("url", action.url)
                    return json
                } catch (e: JSONException) {
                    throw ModelParseException(QrCodeAction::class.java, e)
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun createProcessor(codecConfig: CodecConfig): CodecProcessor {
        // The codec is declared outside the try so the catch blocks can release one that was
        // created before a later step failed. It stays null if creation itself threw.
        var codec: MediaCodec? = null
        try {
            codec = codecConfig.createCodec()
            Trace.beginSection("configureCodec")
            // A null surface means output goes to buffers. Only that case, with a codec that supports
            // a detached surface on SDK 35 or later, selects the non-zero configure flag.
            val surface = codecConfig.surface as Surface?
            codec.configure(
                codecConfig.mediaFormat as MediaFormat?,
                surface,
                codecConfig.crypto as MediaCrypto?,
                if (surface == null &&
                    (codecConfig.codecInfo as CodecInfo).detachedSurfaceSupported &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                ) {
                    8 // configure flag for a detached surface: the codec starts without an output surface
                } else {
                    0
                },
            )
            Trace.endSection()

            Trace.beginSection("startCodec")
            // start must follow configure, because MediaCodec rejects start on a codec that has
            // not been configured.
            codec.start()
            Trace.endSection()

            // After this return the method no longer holds the codec; only the failure paths below
            // release it.
            return MediaCodecProcessor(codec, codecConfig.callback as ProcessorCallback?)
        } catch (exception: IOException) {
            // Both catch blocks release the codec before rethrowing, so a failed configure or
            // start does not leave it allocated. Checked IOException and unchecked failures such
            // as IllegalStateException are handled alike.
            codec?.release()
            throw exception
        } catch (exception: RuntimeException) {
            codec?.release()
            throw exception
        }
    }

    /**
     * Only variants 0 and 1 have their own branches; every other value, including 2, 8 and 9,
     * reads the third source.
     */
    override fun defaultValue(): Any? {
        when (variant) {
            0 -> {
                // reading the flag list makes sure it is initialized first
                val flags = FlagDefaults.all
                // The value is converted with toInt before it is returned as Any?.
                return zzpc.zzai().toInt()
            }
            1 -> {
                val flags = FlagDefaults.all
                return zzpc.zzam().toInt()
            }
            else -> {
                val flags = FlagDefaults.all
                return zzpc.zzan().toInt()
            }
        }
    }
}
