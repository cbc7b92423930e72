/*
 * Makes one class stand behind several interfaces and choose its behaviour from the integer
 * handlerType it is built with. fromJson and toJson turn JSONObject data into checkout response
 * and payment-method models and back. toJson always wraps JSON failures in ModelParseException,
 * and fromJson does so only in branches 1 and 2. The companion holds shared instances with fixed
 * types 22 to 29, and zza maps each type to a different factory call. The validator methods check
 * string lengths and return ValidationResult objects, while the remaining interface members either
 * return fixed values or throw. The only state is the immutable handlerType, so calls need no
 * particular order.
 */
package app.model

import android.graphics.Path
import callbacks.ReportSaveAction
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser
import checkout.validation.FieldValidationStatus
import checkout.validation.FieldValidators
import checkout.validation.ValidationStatus
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.components.core.internal.data.model.PublicKeyResponse
import com.adyen.checkout.components.core.paymentmethod.EPSPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.OnlineBankingSKPaymentMethod
import com.adyen.checkout.googlepay.internal.data.model.TransactionInfoModel
import com.adyen.checkout.sessions.core.SessionSetupConfiguration
import com.adyen.checkout.sessions.core.SessionSetupResponse
import com.adyen.checkout.sessions.core.internal.data.model.SessionOrderResponse
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzqm
import comparators.CrashReportComparator
import constants.StringConstants
import exceptions.ModelParseException
import f1.m_2
import filters.CrashReportFilter
import gates.ThrottleGate
import h2.j
import h2.l_2
import holders.ContextHolder
import app.checkout.dispatch.K_2
import app.checkout.dispatch.f_2
import json.JsonUtils
import output.DataObserver
import output.DataProvider
import output.OrderedRange
import parsing.CrashReportParser
import resolve.ValueResolver
import serialization.SerializationUtils
import storage.CrashReportStorage
import validator.ErrorResult
import validator.ValidResult
import validator.ValidationResult
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * handlerType picks the branch in fromJson, toJson and zza. fromJson and toJson handle 1, 2, 4, 6
 * and 7, and every other value builds or expects a TransactionInfoModel.
 */
class PaymentDataHandler(
    // Selects which of the merged behaviours this instance performs.
    @JvmField val handlerType: Int,
) : PaymentDetailsParser,
    DataProvider,
    FieldValidators,
    ValueResolver,
    j,
    f_2,
    ib.u_2 {

    /**
     * This constructor always sets handlerType to 20, which fromJson and toJson treat through their
     * else branch.
     */
    constructor(constants: StringConstants) : this(20) {
        val value = StringConstants.value
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * Builds a handler of type 3, which fromJson and toJson send to their TransactionInfoModel
     * branch and zza sends to its else branch.
     */
    constructor(holder: ContextHolder) : this(3)

    /**
     * Each shared instance carries a fixed handlerType that zza reads: setProvider (27) returns
     * zzqm.zzf(), while provider (22) and checkoutPathListProvider (29) fall to zza's else branch.
     * In fromJson and toJson all eight take the TransactionInfoModel branch.
     */
    companion object {
        @JvmField
        val provider: PaymentDataHandler = PaymentDataHandler(22)

        @JvmField
        val arrayListProvider: PaymentDataHandler = PaymentDataHandler(23)

        @JvmField
        val checkoutCollectionProvider: PaymentDataHandler = PaymentDataHandler(24)

        @JvmField
        val checkoutSequenceProvider: PaymentDataHandler = PaymentDataHandler(25)

        @JvmField
        val mapProvider: PaymentDataHandler = PaymentDataHandler(26)

        @JvmField
        val setProvider: PaymentDataHandler = PaymentDataHandler(27)

        @JvmField
        val queueProvider: PaymentDataHandler = PaymentDataHandler(28)

        @JvmField
        val checkoutPathListProvider: PaymentDataHandler = PaymentDataHandler(29)

        // Returns a new Path holding one straight segment from (startX, startY) to (endX, endY).
        // moveTo sets the start without drawing, so no segment runs from the origin.
        @JvmStatic
        fun createPath(
            startX: Float,
            startY: Float,
            endX: Float,
            endY: Float,
        ): Path = Path().apply {
            moveTo(startX, startY)
            lineTo(endX, endY)
        }

        // Lists crash report files, parses them, drops invalid ones, sorts them and saves the
        // leading entries under the key "crash_reports". It returns without doing anything when
        // ThrottleGate reports throttling. A null directory yields an empty list, so an empty
        // array is still saved.
        @JvmStatic
        fun cleanUpCrashReports() {
            if (ThrottleGate.isThrottled()) {
                return
            }

            val dir = CrashReportStorage.directory()
            // dir?.listFiles is null when dir is null, and File.listFiles is null when the path
            // cannot be listed; orEmpty turns both cases into an empty array, so map never sees
            // null.
            val files = dir?.listFiles(CrashReportFilter(5)).orEmpty()
            val reports = files.map { CrashReportParser.parse(it) }
                .filter { it.isValid() }
                .sortedWith(CrashReportComparator(14))
            // At most the first five reports are kept.
            val prefs = JSONArray().apply {
                // Math.min keeps the index inside the list: with 3 valid reports the loop runs 3
                // times, and with 8 it stops after 5.
                for (index in 0 until Math.min(reports.size, 5)) {
                    put(reports[index])
                }
            }
            // ReportSaveAction receives the whole sorted list, not only the capped array.
            CrashReportStorage.save("crash_reports", prefs, ReportSaveAction(1, reports))
        }
    }

    /**
     * b returns false for every format, consistent with this method, which throws for any input.
     */
    override fun a(format: m_2?): l_2 =
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")

    override fun b(format: m_2?): Boolean = false

    /**
     * Ignores both arguments and returns null every time.
     */
    override fun resolve(first: String?, second: String?): String? = null

    /**
     * Accepts any input, including an empty string: the string is returned unchanged with
     * ValidResult.
     */
    override fun createNumberValidator(expiryDate: String): ValidationResult =
        ValidationResult(value = expiryDate, status = ValidResult)

    override fun e(format: m_2?): Int = 1

    /**
     * Spaces are removed only for counting; the returned value is the original string with its
     * spaces. The stripped length must be 15 to 32 inclusive: "1234 5678 9012 345" strips to 15
     * characters and is valid, while 14 characters fail. Only spaces are removed, so characters
     * such as dashes count toward the length.
     */
    override fun createDateValidator(number: String): ValidationResult {
        val digits = number.replace(" ", "")
        val validationStatus = if (digits.length < 15) {
            ValidationStatus.INVALID
        } else if (digits.length > 32) {
            ValidationStatus.INVALID
        } else {
            ValidationStatus.VALID
        }
        return when (validationStatus) {
            ValidationStatus.VALID -> ValidationResult(value = number, status = ValidResult)

            ValidationStatus.INVALID -> ValidationResult(
                value = number,
                status = ErrorResult(
                    errorMessageResId = 2131886259,
                    isValidationTriggered = false,
                ),
            )
        }
    }

    /**
     * Length is counted on the raw string and must be 3 to 10 inclusive: "123" and "1234567890"
     * pass, while "12" and an eleven-character string fail. Unlike createDateValidator, spaces are
     * not removed here, and the error carries a different resource id.
     */
    override fun createCvcValidator(pin: String): ValidationResult {
        val validationStatus = if (pin.length < 3) {
            FieldValidationStatus.INVALID
        } else if (pin.length > 10) {
            FieldValidationStatus.INVALID
        } else {
            FieldValidationStatus.VALID
        }
        return when (validationStatus) {
            FieldValidationStatus.VALID -> ValidationResult(value = pin, status = ValidResult)

            FieldValidationStatus.INVALID -> ValidationResult(
                value = pin,
                status = ErrorResult(
                    errorMessageResId = 2131886263,
                    isValidationTriggered = false,
                ),
            )
        }
    }

    /**
     * Branches 1 and 2 catch JSONException and rethrow it as ModelParseException naming the target
     * class; the other branches have no such wrapper. Where a ?: "" follows, a null string becomes
     * empty text; elsewhere the JsonUtils result is passed straight through.
     */
    override fun fromJson(jsonObject: JSONObject): BaseParcelable =
        when (handlerType) {
            1 ->
                try {
                    // returnUrl and shopperLocale have no "" fallback and may stay null. A missing
                    // nested object reaches deserializeObject as null.
                    SessionSetupResponse(
                        JsonUtils.getString("id", jsonObject) ?: "",
                        JsonUtils.getString("sessionData", jsonObject) ?: "",
                        SerializationUtils.deserializeObject(
                            jsonObject.optJSONObject("amount"),
                            Amount.SERIALIZER,
                        ),
                        JsonUtils.getString("expiresAt", jsonObject) ?: "",
                        SerializationUtils.deserializeObject(
                            jsonObject.optJSONObject("paymentMethods"),
                            PaymentMethodsApiResponse.SERIALIZER,
                        ),
                        JsonUtils.getString("returnUrl", jsonObject),
                        SerializationUtils.deserializeObject(
                            jsonObject.optJSONObject("configuration"),
                            SessionSetupConfiguration.SERIALIZER,
                        ),
                        JsonUtils.getString("shopperLocale", jsonObject),
                    )
                } catch (e: JSONException) {
                    throw ModelParseException(SessionSetupResponse::class.java, e)
                }

            2 ->
                try {
                    PublicKeyResponse(JsonUtils.getString("publicKey", jsonObject) ?: "")
                } catch (e: JSONException) {
                    throw ModelParseException(PublicKeyResponse::class.java, e)
                }

            // Each of the three fields falls back to "" when JsonUtils.getString yields null.
            4 ->
                SessionOrderResponse(
                    JsonUtils.getString("sessionData", jsonObject) ?: "",
                    JsonUtils.getString("orderData", jsonObject) ?: "",
                    JsonUtils.getString("pspReference", jsonObject) ?: "",
                )

            // Branches 6 and 7 read the same three keys into different model classes and pass the
            // values without any fallback.
            6 ->
                EPSPaymentMethod(
                    JsonUtils.getString("type", jsonObject),
                    JsonUtils.getString("checkoutAttemptId", jsonObject),
                    JsonUtils.getString("issuer", jsonObject),
                )

            7 ->
                OnlineBankingSKPaymentMethod(
                    JsonUtils.getString("type", jsonObject),
                    JsonUtils.getString("checkoutAttemptId", jsonObject),
                    JsonUtils.getString("issuer", jsonObject),
                )

            else ->
                TransactionInfoModel(
                    JsonUtils.getString("currencyCode", jsonObject),
                    JsonUtils.getString("countryCode", jsonObject),
                    JsonUtils.getString("transactionId", jsonObject),
                    JsonUtils.getString("totalPriceStatus", jsonObject),
                    JsonUtils.getString("totalPrice", jsonObject),
                    JsonUtils.getString("totalPriceLabel", jsonObject),
                    JsonUtils.getString("checkoutOption", jsonObject),
                )
        }

    /**
     * The cast to the branch's model class happens before the try, so a model of the wrong type
     * throws ClassCastException instead of ModelParseException. For example, a handler of type 3
     * given a PublicKeyResponse fails at the else-branch cast. Each branch builds a fresh
     * JSONObject, and any JSONException from putOpt is wrapped with that model's class.
     */
    override fun toJson(modelObject: BaseParcelable): JSONObject =
        when (handlerType) {
            1 -> {
                val sessionSetupResponse = modelObject as SessionSetupResponse
                try {
                    JSONObject().apply {
                        // putOpt leaves out null values, so a null field is absent from the
                        // output, while "" from fromJson is written back as "".
                        putOpt("id", sessionSetupResponse.id)
                        putOpt("sessionData", sessionSetupResponse.sessionData)
                        // Nested objects go through serializeObject with the same serializer that
                        // fromJson uses, and under the same key, so amount can be read back by a
                        // type-1 handler.
                        putOpt(
                            "amount",
                            SerializationUtils.serializeObject(sessionSetupResponse.amount, Amount.SERIALIZER),
                        )
                        putOpt("expiresAt", sessionSetupResponse.expiresAt)
                        putOpt(
                            "paymentMethods",
                            SerializationUtils.serializeObject(
                                sessionSetupResponse.paymentMethodsApiResponse,
                                PaymentMethodsApiResponse.SERIALIZER,
                            ),
                        )
                        putOpt("returnUrl", sessionSetupResponse.returnUrl)
                        putOpt(
                            "configuration",
                            SerializationUtils.serializeObject(sessionSetupResponse.configuration, SessionSetupConfiguration.SERIALIZER),
                        )
                        putOpt("shopperLocale", sessionSetupResponse.shopperLocale)
                    }
                } catch (e: JSONException) {
                    throw ModelParseException(modelClass = SessionSetupResponse::class.java, cause = e)
                }
            }

            2 -> {
                val publicKeyResponse = modelObject as PublicKeyResponse
                try {
                    JSONObject().apply {
                        putOpt("publicKey", publicKeyResponse.publicKey)
                    }
                } catch (e: JSONException) {
                    throw ModelParseException(modelClass = PublicKeyResponse::class.java, cause = e)
                }
            }

            4 -> {
                val sessionOrderResponse = modelObject as SessionOrderResponse
                try {
                    JSONObject().apply {
                        putOpt("sessionData", sessionOrderResponse.sessionData)
                        putOpt("orderData", sessionOrderResponse.orderData)
                        putOpt("pspReference", sessionOrderResponse.pspReference)
                    }
                } catch (e: JSONException) {
                    throw ModelParseException(modelClass = SessionOrderResponse::class.java, cause = e)
                }
            }

            // Writes the same keys that fromJson's branch 6 reads, so the output can be parsed
            // back by a handler of type 6.
            6 -> {
                val ePSPaymentMethod = modelObject as EPSPaymentMethod
                try {
                    JSONObject().apply {
                        putOpt("type", ePSPaymentMethod.type)
                        putOpt("checkoutAttemptId", ePSPaymentMethod.checkoutAttemptId)
                        putOpt("issuer", ePSPaymentMethod.issuer)
                    }
                } catch (e: JSONException) {
                    throw ModelParseException(modelClass = EPSPaymentMethod::class.java, cause = e)
                }
            }

            7 -> {
                val onlineBankingSKPaymentMethod = modelObject as OnlineBankingSKPaymentMethod
                try {
                    JSONObject().apply {
                        putOpt("type", onlineBankingSKPaymentMethod.type)
                        putOpt("checkoutAttemptId", onlineBankingSKPaymentMethod.checkoutAttemptId)
                        putOpt("issuer", onlineBankingSKPaymentMethod.issuer)
                    }
                } catch (e: JSONException) {
                    throw ModelParseException(
                        modelClass = OnlineBankingSKPaymentMethod::class.java,
                        cause = e,
                    )
                }
            }

            else -> {
                val transactionInfoModel = modelObject as TransactionInfoModel
                try {
                    JSONObject().apply {
                        putOpt("currencyCode", transactionInfoModel.currencyCode)
                        putOpt("countryCode", transactionInfoModel.countryCode)
                        putOpt("transactionId", transactionInfoModel.transactionId)
                        putOpt("totalPriceStatus", transactionInfoModel.totalPriceStatus)
                        putOpt("totalPrice", transactionInfoModel.totalPrice)
                        putOpt("totalPriceLabel", transactionInfoModel.totalPriceLabel)
                        putOpt("checkoutOption", transactionInfoModel.checkoutOption)
                    }
                } catch (e: JSONException) {
                    throw ModelParseException(modelClass = TransactionInfoModel::class.java, cause = e)
                }
            }
        }

    /**
     * notifyChanged, finish and createRange throw UnsupportedOperationException on every call,
     * whatever the handlerType.
     */
    override fun notifyChanged(observer: DataObserver?) {
        throw UnsupportedOperationException()
    }

    override fun finish() {
        throw UnsupportedOperationException()
    }

    override fun createRange(first: Int, second: Int): OrderedRange {
        throw UnsupportedOperationException()
    }

    /**
     * Chooses a factory call by handlerType: 23 to 26 and 28 call zzpc, 27 calls zzqm, and any
     * other value, including 22 and 29 from the shared instances, calls zzpc.zzab(). The result is
     * returned as Any.
     */
    override fun zza(): Any {
        val items = K_2.a
        return when (handlerType) {
            23 -> zzpc.zzl()
            24 -> zzpc.zzT()
            25 -> zzpc.zzI()
            26 -> zzpc.zzag()
            27 -> zzqm.zzf()
            28 -> zzpc.zzae()
            else -> zzpc.zzab()
        }
    }
}
