/*
 * Implements several unrelated interfaces on one class and uses the integer `kind` to choose
 * behaviour where a method has more than one variant. The field validators wrap each outcome in a
 * `ValidationResult`. `fromJson` and `toJson` convert between `JSONObject` and one of three model
 * types, chosen by `kind`. The other methods log installer result codes, build a key pair
 * generator, return a bundle, return a factory product, return a provided value or assemble a job
 * scheduling configuration, and none of them keeps state between calls.
 */
package app.checkout.dispatch

import android.content.Context
import android.os.Bundle
import android.util.Log
import checkout.expiry.ExpiryDateUtils
import checkout.expiry.ExpiryErrorResult
import checkout.expiry.ExpiryFormatResult
import checkout.expiry.ExpiryFutureResult
import checkout.expiry.ExpiryPastResult
import checkout.expiry.ExpiryValid
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser
import checkout.validation.FieldValidationStatus
import checkout.validation.FieldValidators
import checkout.validation.ValidationStatus
import com.adyen.checkout.adyen3ds2.internal.data.model.SubmitFingerprintRequest
import com.adyen.checkout.components.core.Installments
import com.adyen.checkout.components.core.action.Threeds2Action
import com.google.android.gms.internal.measurement.zzqg
import com.google.android.gms.internal.measurement.zzqp
import com.google.android.gms.internal.measurement.zzrn
import components.Factory
import components.FactoryArgs
import config.ConfigFactory
import display.ExpiryValidator
import exceptions.ModelParseException
import json.JsonUtils
import keys.KeyPairFactory
import org.json.JSONException
import org.json.JSONObject
import priority.JobPriority
import provider.ValueProvider
import scheduling.ConstraintFlag
import scheduling.JobConfig
import scheduling.JobConfigHolder
import supply.ConfigSupplier
import validator.ErrorResult
import validator.ValidResult
import validator.ValidationResult
import java.io.Serializable
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.HashSet

/**
 * Multi-interface helper class covering diverse SDK integration points.
 */
class MultiTypeHelper(@JvmField val kind: Int) :
    InstallerCallbacks,
    Factory,
    KeyPairFactory,
    ExpiryValidator,
    PaymentDetailsParser,
    com.google.crypto.tink.shaded.protobuf.C_2,
    ConfigSupplier,
    FieldValidators,
    ValueProvider {

    /**
     * Shared instances with kind 0, 1 and 2 pick the first two `getValue` branches and its
     * fallback; for `fromJson` and `toJson` all three fall into the fingerprint request branch.
     */
    companion object {
        @JvmField
        val ZERO = MultiTypeHelper(0)
        @JvmField
        val ONE = MultiTypeHelper(1)
        @JvmField
        val TWO = MultiTypeHelper(2)
    }

    /**
     * Fixes kind to 5. The application context is read but not stored, so the instance keeps no
     * reference to any context.
     */
    constructor(context: Context) : this(5) {
        context.applicationContext
    }

    /**
     * With a null provider the generator comes from the default provider lookup, otherwise from
     * the given provider; an unknown algorithm throws `NoSuchAlgorithmException`, declared here
     * for Java callers.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun createKeyPairGenerator(algorithm: String, provider: Provider?): Any {
        return if (provider == null) KeyPairGenerator.getInstance(algorithm)
        else KeyPairGenerator.getInstance(algorithm, provider)
    }

    override fun createNumberValidator(expiryDate: String): ValidationResult {
        // The calendar holds the current time, so the same input can pass today and fail later.
        val calendar: Calendar = Calendar.getInstance()
        // The input is parsed as an expiry date, and each of the three error outcomes maps to its
        // own error resource id, all with the flag false.
        return when (val parseResult = ExpiryDateUtils.parse(expiryDate, calendar)) {
            is ExpiryValid -> ValidationResult(expiryDate, ValidResult)
            is ExpiryErrorResult -> when (parseResult) {
                is ExpiryFormatResult -> ValidationResult(expiryDate, ErrorResult(2131886284, false))
                is ExpiryPastResult -> ValidationResult(expiryDate, ErrorResult(2131886285, false))
                is ExpiryFutureResult -> ValidationResult(expiryDate, ErrorResult(2131886283, false))
            }
        }
    }

    override fun logInstallResult(result: Int, arg: Serializable?) {
        // Unknown codes, such as 9, give an empty message, which is still logged at debug level.
        val msg: String = when (result) {
            2 -> "RESULT_ALREADY_INSTALLED"
            8 -> "RESULT_PARSE_EXCEPTION"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            4 -> "RESULT_NOT_WRITABLE"
            1 -> "RESULT_INSTALL_SUCCESS"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            else -> ""
        }
        // Only these three codes log at error level; `arg` is cast to `Throwable?`, so null is
        // accepted but any other non-Throwable value throws `ClassCastException`.
        if (result == 6 || result == 7 || result == 8) {
            Log.e("ProfileInstaller", msg, arg as Throwable?)
            return
        }
        // The remaining codes ignore `arg`.
        Log.d("ProfileInstaller", msg)
    }

    override fun logCompressedDiagnostic() { Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED") }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        // The bundle carries this single int entry, always 0.
        bundle.putInt("androidx.browser.trusted.displaymode.KEY_ID", 0)
        return bundle
    }

    /**
     * The arguments are ignored, and a new `ConfigFactory` is made on each call.
     */
    override fun createInstance(args: FactoryArgs): Any = ConfigFactory()

    override fun createDateValidator(number: String): ValidationResult {
        // Only plain spaces are removed, and the characters are not checked to be digits.
        val digits = number.replace(" ", "")
        // Lengths 15 to 32 inclusive pass, for example "4111 1111 1111 1111" becomes 16 characters
        // and is valid. The result stores the original, unstripped string.
        val status = when {
            digits.length < 15 -> ValidationStatus.INVALID
            digits.length > 32 -> ValidationStatus.INVALID
            else -> ValidationStatus.VALID
        }
        return when (status) {
            ValidationStatus.VALID -> ValidationResult(number, ValidResult)
            ValidationStatus.INVALID -> ValidationResult(number, ErrorResult(2131886286, false))
        }
    }

    override fun createCvcValidator(pin: String): ValidationResult {
        // Lengths 3 to 10 inclusive pass, so "12" is invalid and "123" is valid; nothing is
        // trimmed first.
        val status = when {
            pin.length < 3 -> FieldValidationStatus.INVALID
            pin.length > 10 -> FieldValidationStatus.INVALID
            else -> FieldValidationStatus.VALID
        }
        return when (status) {
            FieldValidationStatus.VALID -> ValidationResult(pin, ValidResult)
            FieldValidationStatus.INVALID -> ValidationResult(pin, ErrorResult(2131886287, false))
        }
    }

    /**
     * A `JSONException` from any branch is rethrown as `ModelParseException` naming the target
     * class.
     */
    override fun fromJson(jsonObject: JSONObject): BaseParcelable {
        return when (kind) {
            8 -> try {
                // `getString` makes "plan" required, while a missing "value" defaults to 1.
                val plan = jsonObject.getString("plan")
                val v = JsonUtils.optInteger("value", jsonObject)
                Installments(plan, v ?: 1)
            } catch (e: JSONException) {
                throw ModelParseException(Installments::class.java, e)
            }
            10 -> try {
                // Every field of this model is optional and read with `optString`.
                val token = JsonUtils.optString("token", jsonObject)
                val subtype = JsonUtils.optString("subtype", jsonObject)
                val authorisationToken = JsonUtils.optString("authorisationToken", jsonObject)
                val type = JsonUtils.optString("type", jsonObject)
                val paymentData = JsonUtils.optString("paymentData", jsonObject)
                val paymentMethodType = JsonUtils.optString("paymentMethodType", jsonObject)
                Threeds2Action(type, paymentData, paymentMethodType, token, subtype, authorisationToken)
            } catch (e: JSONException) {
                throw ModelParseException(Threeds2Action::class.java, e)
            }
            else -> try {
                // The "fingerprintResult" key is read here and written back from
                // `encodedFingerprint` in `toJson`, so the two methods round-trip.
                val fingerprintResult = JsonUtils.optString("fingerprintResult", jsonObject)
                val paymentData = JsonUtils.optString("paymentData", jsonObject)
                SubmitFingerprintRequest(fingerprintResult, paymentData)
            } catch (e: JSONException) {
                throw ModelParseException(SubmitFingerprintRequest::class.java, e)
            }
        }
    }

    override fun toJson(modelObject: BaseParcelable): JSONObject {
        // The casts follow `kind`. A model of the wrong type throws `ClassCastException`, which is
        // not wrapped in `ModelParseException`.
        when (kind) {
            8 -> {
                modelObject as Installments
                val json = JSONObject()
                return try {
                    // `putOpt` skips null values, so absent properties are left out of the output
                    // rather than written as JSON null.
                    json.putOpt("plan", modelObject.plan)
                    json.putOpt("value", modelObject.value)
                    json
                } catch (e: JSONException) {
                    throw ModelParseException(Installments::class.java, e)
                }
            }
            10 -> {
                modelObject as Threeds2Action
                return try {
                    val json = JSONObject()
                    json.putOpt("type", modelObject.type)
                    json.putOpt("paymentData", modelObject.paymentData)
                    json.putOpt("paymentMethodType", modelObject.paymentMethodType)
                    json.putOpt("token", modelObject.token)
                    json.putOpt("subtype", modelObject.subtype)
                    json.putOpt("authorisationToken", modelObject.authorisationToken)
                    json
                } catch (e: JSONException) {
                    throw ModelParseException(Threeds2Action::class.java, e)
                }
            }
            else -> {
                modelObject as SubmitFingerprintRequest
                val json = JSONObject()
                return try {
                    json.putOpt("fingerprintResult", modelObject.encodedFingerprint)
                    json.putOpt("paymentData", modelObject.paymentData)
                    json
                } catch (e: JSONException) {
                    throw ModelParseException(SubmitFingerprintRequest::class.java, e)
                }
            }
        }
    }

    override fun getValue(): Any {
        // Kinds 0 and 1 return the results of the static calls directly; every other kind returns
        // a boxed Boolean.
        when (kind) {
            0 -> return zzrn.zzb()
            1 -> return zzqp.zzh()
            else -> return java.lang.Boolean.valueOf(zzqg.zza())
        }
    }

    override fun `get`(): Any {
        val clock = ClockSource(11)
        // Priorities with no constraint share one empty set, and VERY_LOW requires only
        // `DEVICE_IDLE`, held in an unmodifiable set.
        val noConstraints = Collections.emptySet<ConstraintFlag>()
        val idleOnly = Collections.unmodifiableSet(HashSet(Arrays.asList(ConstraintFlag.DEVICE_IDLE)))
        // VERY_LOW passes the same value as both of its first two arguments, while DEFAULT and
        // HIGHEST differ only in the first.
        val configs = hashMapOf<JobPriority, JobConfig>(
            JobPriority.DEFAULT to JobConfig(30000L, 86400000L, noConstraints),
            JobPriority.HIGHEST to JobConfig(1000L, 86400000L, noConstraints),
            JobPriority.VERY_LOW to JobConfig(86400000L, 86400000L, idleOnly)
        )
        // The map has three keys, so this passes only if `JobPriority` has at most three values. A
        // fourth enum constant would make it throw `IllegalStateException` until that priority is
        // configured.
        check(configs.keys.size >= JobPriority.values().size) { "Not all priorities have been configured" }
        // A new holder and clock are built on each call.
        return JobConfigHolder(clock, configs)
    }
}
