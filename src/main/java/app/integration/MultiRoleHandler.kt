/*
 * Serves several unrelated roles from one class, and the integer kind chosen at construction
 * decides which branch of fromJson, toJson and zza runs. fromJson and toJson convert between JSON
 * objects and checkout models: an analytics request, a session details response, card, Molpay and
 * SEPA payment methods, and a ready-to-pay request. Each direction uses the same key names. encode
 * turns a run of characters into 6-bit values, packs them four at a time through decodeQuad, and
 * writes its progress back into the shared EncoderContext. buildCardConfiguration merges checkout
 * configuration, session parameters and API brand data into one card parameter object.
 */
package app.integration

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk
import com.adyen.checkout.components.core.OrderResponse
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.components.core.internal.data.model.AnalyticsTrackError
import com.adyen.checkout.components.core.internal.data.model.AnalyticsTrackInfo
import com.adyen.checkout.components.core.internal.data.model.AnalyticsTrackLog
import com.adyen.checkout.components.core.internal.data.model.AnalyticsTrackRequest
import com.adyen.checkout.components.core.paymentmethod.CardPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.MolpayPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.SepaPaymentMethod
import com.adyen.checkout.googlepay.internal.data.model.GooglePayPaymentMethodModel
import com.adyen.checkout.googlepay.internal.data.model.IsReadyToPayRequestModel
import com.adyen.checkout.sessions.core.internal.data.model.SessionDetailsResponse
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzqp
import G9.L_2
import app.checkout.dispatch.K_2
import app.checkout.dispatch.M1_2
import app.provider.PayloadHolder
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser
import datamatrix.Encoder
import datamatrix.EncoderContext
import datamatrix.HighLevelEncoderHelpers
import app.integration.a_2
import app.integration.b_2
import app.integration.c_2
import app.integration.d_2
import app.integration.e_2
import app.integration.g_2
import app.integration.n_2
import app.integration.o_2
import app.integration.p_2
import app.integration.r_2
import app.integration.t_2
import app.integration.u_2
import mh.H_2
import mh.T_2
import mh.d0_2
import mh.g0_2
import mh.y_2
import org.json.JSONException
import org.json.JSONObject
import xg.S_2
import java.util.ArrayList
import java.util.Locale
import logging.LogLevel
import logging.LoggerHolder
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString

/**
 * kind selects the role. In fromJson and toJson, the values 2, 4, 6, 7 and 8 each pick a model,
 * and any other value falls to the ready-to-pay model. In zza, the values 23 to 28 each pick a
 * value. The secondary constructors fix kind at 0, 11 or 1, and createCalendarItemStyle uses 20.
 */
class MultiRoleHandler(val kind: Int) :
    PaymentDetailsParser,
    Encoder,
    V9.P_2,
    Wg.s_2,
    Rc.a_2,
    Ua.c_2,
    ib.u_2 {

  /**
   * The bundle argument is never read, so the only possible effect is the debug line below.
   */
  override fun b(bundle: Bundle?) {
    // Nothing is logged unless debug logging is enabled for this tag.
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
    }
  }

  /**
   * Fills a fresh I1.d_2 in two steps. First, a takes the result of versions.b. Only when that is
   * 0 is versions.a asked, with true as its last argument, and the result stored in b. Examples: a
   * = 3 gives c = -1 and b is not assigned; a = 0 and b = 5 gives c = 1; a = 0 and b = 0 leaves c
   * unassigned here.
   */
  override fun c(context: Context, moduleName: String, versions: Ua.b_2): I1.d_2 {
    val result = I1.d_2()
    result.a = versions.b(context, moduleName)
    // A nonzero first value stops the method early: the second lookup is skipped and c becomes -1.
    if (result.a != 0) {
      result.c = -1
    } else {
      result.b = versions.a(context, moduleName, true)
      val remoteVersion = result.b
      if (remoteVersion != 0) {
        result.c = 1
      }
    }
    return result
  }

  override fun encode(context: EncoderContext) {
    var message: String
    var codewords: StringBuilder
    val stringBuilder = StringBuilder()
    do {
      val hasMore = context.hasMoreCharacters()
      message = context.message
      codewords = context.codewords
      if (!hasMore) {
        break
      }
      var read = context.currentChar
      // Each accepted character becomes a value in 0..63 so that it fits in six bits. Characters
      // 32..63 are kept as they are, and 64..94 are shifted down by 64. For example, '5' (53)
      // stays 53 and 'A' (65) becomes 1. Anything outside 32..94 goes to
      // HighLevelEncoderHelpers.illegalCharacter.
      if (read in 32..63) {
        stringBuilder.append(read.toChar())
      } else {
        if (read < 64 || read > 94) {
          HighLevelEncoderHelpers.illegalCharacter(read.toChar())
          throw NullPointerException()
        }
        read -= 64
        stringBuilder.append(read.toChar())
      }
      // pos moves past the consumed character before any packing, so lookAheadTest and the
      // remaining count below start after it.
      context.pos++
      if (stringBuilder.length < 4) {
        continue
      }
      // Four buffered values pack into three characters. Removing those four leaves the buffer
      // empty, so on every pass the buffer holds fewer than four values.
      codewords.append(decodeQuad(stringBuilder))
      stringBuilder.delete(0, 4)
      // After each full group of four, the loop ends and context.newEncoding is reset when this
      // call on the remaining message returns anything other than 4.
      if (HighLevelEncoderHelpers.lookAheadTest(message, context.pos, 4) != 4) {
        context.newEncoding = 0
        break
      }
    } while (true)
    // Leaving the loop, the buffer holds 0 to 3 values. Appending the value 0x1f makes count range
    // from 1 to 4.
    stringBuilder.append('\u001f')
    try {
      if (stringBuilder.length == 0) {
        return
      }
      val count = stringBuilder.length
      // A count of 1 means only the appended value is buffered. The symbol is sized for the
      // current codewords. If the characters still to encode (those past pos, minus skipAtEnd) do
      // not fit, the symbol is sized one codeword larger. If they then fit and at most two
      // codewords are free, nothing more is written. Example: capacity 10, 8 codewords and 2
      // characters left gives available = 2, so the method returns.
      if (count == 1) {
        context.updateSymbolInfo(codewords.length)
        var available = context.symbolInfo.dataCapacity - codewords.length
        val remaining = message.length - context.skipAtEnd - context.pos
        if (remaining > available) {
          context.updateSymbolInfo(codewords.length + 1)
          available = context.symbolInfo.dataCapacity - codewords.length
        }
        if (remaining <= available && available <= 2) {
          return
        }
      }
      // restChars is the number of real characters left in the buffer, not counting the appended
      // value. encoded packs every buffered value. decodeQuad returns one character for each
      // value, except that four values give three, so count 3 yields 3 characters and count 4
      // yields 3.
      if (count <= 4) {
        val restChars = count - 1
        val encoded = decodeQuad(stringBuilder)
        // A rewind is only considered when the input is exhausted and at most two real characters
        // remain.
        var rewind = if (context.hasMoreCharacters() || restChars > 2) 0 else 1
        // If, after sizing for restChars, at least three codewords are still free, the symbol is
        // resized for the full packed length and the packed form is kept. Example: restChars 2
        // with capacity 12 and 9 codewords leaves 3 free, so all three packed characters are
        // appended.
        if (restChars <= 2) {
          context.updateSymbolInfo(codewords.length + restChars)
          if (context.symbolInfo.dataCapacity - codewords.length >= 3) {
            context.updateSymbolInfo(codewords.length + encoded.length)
            rewind = 0
          }
        }
        // A rewind clears context.symbolInfo and moves context.pos back by restChars, so those
        // characters are read again instead of being packed here. Otherwise the packed remainder
        // is written.
        if (rewind != 0) {
          context.symbolInfo = null
          context.pos -= restChars
        } else {
          codewords.append(encoded)
        }
      } else {
        throw IllegalStateException("Count must not exceed 4")
      }
    } finally {
      // Runs on every exit from the try block, including the early returns and any thrown
      // exception, so newEncoding is 0 whenever this method leaves the try.
      context.newEncoding = 0
    }
  }

  /**
   * A null object or a missing "id" stops the method after a warning. Name fields use optString
   * without a fallback, so absent names arrive as empty strings. "link" and "profile_picture" are
   * parsed into Uri values only when present, and null otherwise. The built profile is then handed
   * to G9.l_2.f.b().a together with true.
   */
  override fun g(jsonObject: JSONObject?) {
    val id = jsonObject?.optString("id", null)
    if (jsonObject == null || id == null) {
      Log.w("L", "No user ID returned on Me request")
      return
    }
    val link = jsonObject.optString("link", null)
    val profilePicture = jsonObject.optString("profile_picture", null)
    val profile = L_2(id, jsonObject.optString("first_name"), jsonObject.optString("middle_name"), jsonObject.optString("last_name"), jsonObject.optString("name"), if (link != null) Uri.parse(link) else null, if (profilePicture != null) Uri.parse(profilePicture) else null)
    G9.l_2.f.b().a(profile, true)
  }

  /**
   * Builds the model chosen by kind from the JSON object. Missing scalar fields come back through
   * Wc.v0_2 helpers, and nested objects and lists through Z4.a_2 with the matching SERIALIZER.
   */
  override fun fromJson(jsonObject: JSONObject): BaseParcelable {
    return when (kind) {
      // info, logs and errors are read with getJSONArray, which throws JSONException when a key is
      // absent or is not an array. That exception is rethrown wrapped by K4.d_2 together with the
      // model class.
      2 -> try {
        AnalyticsTrackRequest(
            Wc.v0_2.y("channel", jsonObject),
            Wc.v0_2.y("platform", jsonObject),
            Z4.a_2.o(jsonObject.getJSONArray("info"), AnalyticsTrackInfo.SERIALIZER),
            Z4.a_2.o(jsonObject.getJSONArray("logs"), AnalyticsTrackLog.SERIALIZER),
            Z4.a_2.o(jsonObject.getJSONArray("errors"), AnalyticsTrackError.SERIALIZER))
      } catch (e: JSONException) {
        throw K4.d_2(AnalyticsTrackRequest::class.java, e)
      }
      // sessionData falls back to "" when absent, while the other fields stay as read. action and
      // order use optJSONObject, so an absent key passes null to Z4.a_2.n.
      4 -> SessionDetailsResponse(
          Wc.v0_2.y("sessionData", jsonObject) ?: "",
          Wc.v0_2.y("status", jsonObject),
          Wc.v0_2.y("resultCode", jsonObject),
          Z4.a_2.n(jsonObject.optJSONObject("action"), Action.SERIALIZER),
          Wc.v0_2.y("sessionResult", jsonObject),
          Z4.a_2.n(jsonObject.optJSONObject("order"), OrderResponse.SERIALIZER))
      // Reads the same thirteen keys that toJson writes for a card. The field order here differs
      // from toJson only in where encryptedPassword appears.
      6 -> CardPaymentMethod(
          Wc.v0_2.y("type", jsonObject),
          Wc.v0_2.y("checkoutAttemptId", jsonObject),
          Wc.v0_2.y("encryptedCardNumber", jsonObject),
          Wc.v0_2.y("encryptedExpiryMonth", jsonObject),
          Wc.v0_2.y("encryptedExpiryYear", jsonObject),
          Wc.v0_2.y("encryptedSecurityCode", jsonObject),
          Wc.v0_2.y("encryptedPassword", jsonObject),
          Wc.v0_2.y("holderName", jsonObject),
          Wc.v0_2.y("storedPaymentMethodId", jsonObject),
          Wc.v0_2.y("taxNumber", jsonObject),
          Wc.v0_2.y("brand", jsonObject),
          Wc.v0_2.y("threeDS2SdkVersion", jsonObject),
          Wc.v0_2.y("fundingSource", jsonObject))
      7 -> MolpayPaymentMethod(
          Wc.v0_2.y("type", jsonObject),
          Wc.v0_2.y("checkoutAttemptId", jsonObject),
          Wc.v0_2.y("issuer", jsonObject))
      // Any kind other than 2, 4, 6, 7 and 8 reaches the branch after this one. That includes the
      // kinds set by the secondary constructors and the companion presets. In that branch,
      // apiVersion and apiVersionMinor default to 0 and existingPaymentMethodRequired defaults to
      // false.
      8 -> SepaPaymentMethod(
          Wc.v0_2.y("type", jsonObject),
          Wc.v0_2.y("checkoutAttemptId", jsonObject),
          Wc.v0_2.y("ownerName", jsonObject),
          Wc.v0_2.y("iban", jsonObject))
      else -> IsReadyToPayRequestModel(
          Wc.v0_2.t("apiVersion", jsonObject) ?: 0,
          Wc.v0_2.t("apiVersionMinor", jsonObject) ?: 0,
          Z4.a_2.o(jsonObject.optJSONArray("allowedPaymentMethods"), GooglePayPaymentMethodModel.SERIALIZER),
          Wc.v0_2.q("existingPaymentMethodRequired", jsonObject) ?: false)
    }
  }

  /**
   * Mirrors fromJson for the same kind. putOpt skips null values, so a null field leaves its key
   * out. For example, a SEPA method with a null iban produces only type, checkoutAttemptId and
   * ownerName. A model of the wrong type fails at the cast with ClassCastException.
   */
  override fun toJson(modelObject: BaseParcelable): JSONObject {
    when (kind) {
      2 -> {
        // The cast sits outside the try, so a ClassCastException is not wrapped by K4.d_2; only
        // JSONException is.
        val request = modelObject as AnalyticsTrackRequest
        try {
          val jsonObject = JSONObject()
          jsonObject.putOpt("channel", request.channel)
          jsonObject.putOpt("platform", request.platform)
          jsonObject.putOpt("info", Z4.a_2.E(request.info, AnalyticsTrackInfo.SERIALIZER))
          jsonObject.putOpt("logs", Z4.a_2.E(request.logs, AnalyticsTrackLog.SERIALIZER))
          jsonObject.putOpt("errors", Z4.a_2.E(request.errors, AnalyticsTrackError.SERIALIZER))
          return jsonObject
        } catch (e: JSONException) {
          throw K4.d_2(AnalyticsTrackRequest::class.java, e)
        }
      }
      4 -> {
        val response = modelObject as SessionDetailsResponse
        val jsonObject = JSONObject()
        try {
          jsonObject.putOpt("sessionData", response.sessionData)
          jsonObject.putOpt("status", response.status)
          jsonObject.putOpt("resultCode", response.resultCode)
          jsonObject.putOpt("action", Z4.a_2.D(response.action, Action.SERIALIZER))
          jsonObject.putOpt("sessionResult", response.sessionResult)
          jsonObject.putOpt("order", Z4.a_2.D(response.order, OrderResponse.SERIALIZER))
          return jsonObject
        } catch (e: JSONException) {
          throw K4.d_2(SessionDetailsResponse::class.java, e)
        }
      }
      6 -> {
        val method = modelObject as CardPaymentMethod
        try {
          val jsonObject = JSONObject()
          jsonObject.putOpt("type", method.type)
          jsonObject.putOpt("checkoutAttemptId", method.checkoutAttemptId)
          jsonObject.putOpt("encryptedCardNumber", method.encryptedCardNumber)
          jsonObject.putOpt("encryptedExpiryMonth", method.encryptedExpiryMonth)
          jsonObject.putOpt("encryptedExpiryYear", method.encryptedExpiryYear)
          jsonObject.putOpt("encryptedSecurityCode", method.encryptedSecurityCode)
          jsonObject.putOpt("holderName", method.holderName)
          jsonObject.putOpt("storedPaymentMethodId", method.storedPaymentMethodId)
          jsonObject.putOpt("encryptedPassword", method.encryptedPassword)
          jsonObject.putOpt("taxNumber", method.taxNumber)
          jsonObject.putOpt("brand", method.brand)
          jsonObject.putOpt("threeDS2SdkVersion", method.threeDS2SdkVersion)
          jsonObject.putOpt("fundingSource", method.fundingSource)
          return jsonObject
        } catch (e: JSONException) {
          throw K4.d_2(CardPaymentMethod::class.java, e)
        }
      }
      7 -> {
        val method = modelObject as MolpayPaymentMethod
        try {
          val jsonObject = JSONObject()
          jsonObject.putOpt("type", method.type)
          jsonObject.putOpt("checkoutAttemptId", method.checkoutAttemptId)
          jsonObject.putOpt("issuer", method.issuer)
          return jsonObject
        } catch (e: JSONException) {
          throw K4.d_2(MolpayPaymentMethod::class.java, e)
        }
      }
      8 -> {
        val method = modelObject as SepaPaymentMethod
        try {
          val jsonObject = JSONObject()
          jsonObject.putOpt("type", method.type)
          jsonObject.putOpt("checkoutAttemptId", method.checkoutAttemptId)
          jsonObject.putOpt("ownerName", method.ownerName)
          jsonObject.putOpt("iban", method.iban)
          return jsonObject
        } catch (e: JSONException) {
          throw K4.d_2(SepaPaymentMethod::class.java, e)
        }
      }
      else -> {
        val isReadyToPayRequestModel = modelObject as IsReadyToPayRequestModel
        try {
          val jsonObject = JSONObject()
          jsonObject.putOpt("apiVersion", isReadyToPayRequestModel.apiVersion)
          jsonObject.putOpt("apiVersionMinor", isReadyToPayRequestModel.apiVersionMinor)
          jsonObject.putOpt("allowedPaymentMethods", Z4.a_2.E(isReadyToPayRequestModel.allowedPaymentMethods, GooglePayPaymentMethodModel.SERIALIZER))
          jsonObject.putOpt("existingPaymentMethodRequired", isReadyToPayRequestModel.isExistingPaymentMethodRequired)
          return jsonObject
        } catch (e: JSONException) {
          throw K4.d_2(IsReadyToPayRequestModel::class.java, e)
        }
      }
    }
  }

  /**
   * Kind 0 has no case of its own, so this instance takes the ready-to-pay branch in fromJson and
   * toJson and the last branch in zza.
   */
  constructor(commonParamsMapper: ld.e_2, dependency: app.checkout.dispatch.F_2) : this(0)

  /**
   * The string template prints "null" when error is null, so the log line is still written.
   */
  override fun o(error: G9.p_2?) {
    Log.e("L", "Got unexpected exception: $error")
  }

  /**
   * Kind 11 also falls to the ready-to-pay branch and the last zza branch.
   */
  constructor(source: J.p_2) : this(11)

  constructor(quirks: PayloadHolder) : this(1) {
    quirks.hasItemOfType(UseTorchAsFlashQuirk::class.java)
  }

  override fun zza(): Any {
    // Reads the shared flag list before the flag value is fetched.
    K_2.a
    // Kinds 23 to 28 each map to one call. Results of zzO, zzt and zzu are converted with toInt.
    // Every other kind, including 29 from handler29, returns zzpc.zzj().
    return when (kind) {
      23 -> zzqp.zzd()
      24 -> zzpc.zzau()
      25 -> zzpc.zzO().toInt()
      26 -> zzpc.zzz()
      27 -> zzpc.zzt().toInt()
      28 -> zzpc.zzu().toInt()
      else -> zzpc.zzj()
    }
  }

  /**
   * Builds the card parameters in a fixed order of precedence. Common params come first; their a
   * holds component params and their b holds session params, which may be null. The card
   * configuration registered under "scheme" comes next, and may be absent. Session values override
   * card configuration where both exist, and defaults fill anything still missing.
   */
  fun buildCardConfiguration(checkoutConfiguration: t4.n_2, locale: Locale, overrideParams: E4.i_2?, sessionConfig: E4.n_2?, paymentMethod: PaymentMethod?): g_2 {
    val commonParams = ld.e_2.e(checkoutConfiguration, locale, overrideParams, sessionConfig)
    val cardConfiguration = checkoutConfiguration.c("scheme") as e4.n_2?
    val componentParams = commonParams.a
    val sessionParams = commonParams.b
    val holderNameRequired = cardConfiguration?.g ?: false
    // When overrideParams is given the button is always visible. Otherwise the card configuration
    // value wins, then the checkout configuration value, then true.
    val submitButtonVisible = if (overrideParams == null) cardConfiguration?.f ?: checkoutConfiguration.f ?: true else true
    val configuredCardTypes = cardConfiguration?.h
    val supportedCardTypes: List<J4.d_2>
    // Supported types come from the first non-empty source: the configured list, then the payment
    // method's brands, then e4.n_2.r. Example: a configured empty list and brands ["visa", "mc"]
    // yield two J4.d_2 entries built from those strings.
    if (configuredCardTypes != null && !configuredCardTypes.isEmpty()) {
      val level = LogLevel.VERBOSE
      // The tag is only built when VERBOSE is loggable. It takes the class name up to the first
      // '$', keeps the part after the last '.', strips a trailing "Kt" and prefixes "CO.". So
      // app.integration.MultiRoleHandler gives "CO.MultiRoleHandler". An empty simple name falls
      // back to the full name.
      if (LoggerHolder.logger.isLoggable(level)) {
        val name = MultiRoleHandler::class.java.name
        val outerName = name.substringBefore('$')
        val simpleName = outerName.substringAfterLast('.', outerName)
        val tag = "CO." + (if (simpleName.length != 0) simpleName.removeSuffix("Kt") else name)
        LoggerHolder.logger.log(level, tag, "Reading supportedCardTypes from configuration", null)
      }
      supportedCardTypes = configuredCardTypes
    } else if (!(paymentMethod?.brands ?: emptyList()).isEmpty()) {
      val level = LogLevel.VERBOSE
      if (LoggerHolder.logger.isLoggable(level)) {
        val name = MultiRoleHandler::class.java.name
        val outerName = name.substringBefore('$')
        val simpleName = outerName.substringAfterLast('.', outerName)
        val tag = "CO." + (if (simpleName.length != 0) simpleName.removeSuffix("Kt") else name)
        LoggerHolder.logger.log(level, tag, "Reading supportedCardTypes from API brands", null)
      }
      val brands = paymentMethod?.brands ?: emptyList()
      val brandCardTypes = ArrayList<J4.d_2>(brands.size)
      for (brand in brands) {
        brandCardTypes.add(J4.d_2(brand))
      }
      supportedCardTypes = brandCardTypes
    } else {
      val level = LogLevel.VERBOSE
      if (LoggerHolder.logger.isLoggable(level)) {
        val name = MultiRoleHandler::class.java.name
        val outerName = name.substringBefore('$')
        val simpleName = outerName.substringAfterLast('.', outerName)
        val tag = "CO." + (if (simpleName.length != 0) simpleName.removeSuffix("Kt") else name)
        LoggerHolder.logger.log(level, tag, "Falling back to CardConfiguration.DEFAULT_SUPPORTED_CARDS_LIST", null)
      }
      supportedCardTypes = e4.n_2.r
    }
    // Keeps the chosen order but drops any card type whose a equals a() of some t_2 value.
    val supportedCardTypes2 = ArrayList<J4.d_2>()
    for (cardType in supportedCardTypes) {
      if (t_2.values().none { cardType.a == it.a() }) {
        supportedCardTypes2.add(cardType)
      }
    }
    val shopperReference = cardConfiguration?.i
    // A session value wins over the card configuration value, and true is used when neither is
    // set.
    val storeFieldVisible = sessionParams?.c ?: cardConfiguration?.j ?: true
    val ssnVisibility = cardConfiguration?.m ?: e4.t_2.HIDE
    val kcpVisibility = cardConfiguration?.n ?: e4.s_2.HIDE
    val amount = componentParams.f
    val shopperLocale = componentParams.a
    val installmentParams: r_2?
    if (sessionParams != null) {
      val installmentOptions = sessionParams.d
      val optionsByBrand = installmentOptions.a
      if (optionsByBrand == null) {
        installmentParams = null
      } else {
        val showInstallmentAmount = installmentOptions.b ?: false
        val cardBasedOptions = ArrayList<o_2>()
        var defaultOptions: p_2? = null
        // The key "card" becomes the default options; every other key becomes per-brand options
        // with J4.d_2(key). In both cases a null entry gives an empty value list, and the
        // revolving flag is set when the entry's plans contain n_2.REVOLVING.a(). Example: keys
        // "card" and "visa" give one default and one card-based entry.
        for ((key, value) in optionsByBrand) {
          if (key == "card") {
            val values = value?.c ?: emptyList()
            val includesRevolving = value?.a?.contains(n_2.REVOLVING.a()) ?: false
            defaultOptions = p_2(values, includesRevolving)
          } else {
            val values = value?.c ?: emptyList()
            val includesRevolving = value?.a?.contains(n_2.REVOLVING.a()) ?: false
            cardBasedOptions.add(o_2(values, includesRevolving, J4.d_2(key)))
          }
        }
        installmentParams = r_2(defaultOptions, cardBasedOptions, amount, shopperLocale, showInstallmentAmount)
      }
    } else {
      val installmentConfiguration = cardConfiguration?.o
      if (installmentConfiguration == null) {
        installmentParams = null
      } else {
        // Without a default configuration, defaultOptions stays null, while each card-based
        // configuration is copied field by field.
        var defaultOptions: p_2? = null
        val defaultConfiguration = installmentConfiguration.a
        if (defaultConfiguration != null) {
          defaultOptions = p_2(defaultConfiguration.a, defaultConfiguration.b)
        }
        val cardBasedConfigurations = installmentConfiguration.b
        val cardBasedOptions = ArrayList<o_2>(cardBasedConfigurations.size)
        for (option in cardBasedConfigurations) {
          cardBasedOptions.add(o_2(option.a, option.b, option.c))
        }
        installmentParams = r_2(defaultOptions, cardBasedOptions, amount, shopperLocale, installmentConfiguration.c)
      }
    }
    // The address parameters start at Z7.t_2.d. They stay there when no address configuration is
    // set or when it equals e4.g_2.a. The types e4.e_2, e4.h_2 and e4.f_2 map to Z7.r_2, Z7.u_2
    // and Z7.s_2; any other type throws NoWhenBranchMatchedException.
    var addressParams: D.c_2 = Z7.t_2.d
    val addressConfiguration = cardConfiguration?.p
    if (addressConfiguration != null) {
      if (addressConfiguration is e4.e_2) {
        addressParams = Z7.r_2(addressConfiguration.a, addressConfiguration.b, mapInputType(addressConfiguration.c))
      } else if (addressConfiguration != e4.g_2.a) {
        if (addressConfiguration is e4.h_2) {
          addressParams = Z7.u_2(mapInputType(addressConfiguration.a))
        } else {
          if (addressConfiguration !is e4.f_2) {
            throw NoWhenBranchMatchedException()
          }
          addressParams = Z7.s_2()
        }
      }
    }
    // Only an explicit true hides the field; false and null both show it. The same rule applies to
    // l for stored cards.
    val cvcVisibility = if (cardConfiguration?.k == true) e_2.ALWAYS_HIDE else e_2.ALWAYS_SHOW
    val storedCvcVisibility = if (cardConfiguration?.l == true) u_2.HIDE else u_2.SHOW
    return g_2(componentParams, submitButtonVisible, holderNameRequired, supportedCardTypes2, shopperReference, storeFieldVisible, ssnVisibility, kcpVisibility, installmentParams, addressParams, cvcVisibility, storedCvcVisibility)
  }

  /**
   * Preset instances for kinds 23 to 29, shared by every caller that reads these fields.
   */
  companion object {
    @JvmField
    val handler23 = MultiRoleHandler(23)
    @JvmField
    val handler24 = MultiRoleHandler(24)
    @JvmField
    val handler25 = MultiRoleHandler(25)
    @JvmField
    val handler26 = MultiRoleHandler(26)
    @JvmField
    val handler27 = MultiRoleHandler(27)
    @JvmField
    val handler28 = MultiRoleHandler(28)
    @JvmField
    val handler29 = MultiRoleHandler(29)

    /**
     * A typeAttr whose c is false is first switched to INFLEXIBLE. A flexible lower bound always
     * yields erasedUpperBound as invariant. Otherwise, the result depends on
     * typeParameter.J().a(): when it is false, the result is an invariant projection of
     * ch.e_2.e(typeParameter).m(). When it is true, an erased bound whose constructor has
     * parameters gives an out projection, and anything else is left to d0_2.k.
     */
    @JvmStatic
    fun computeProjection(typeParameter: S_2, typeAttr: Lg.a_2, typeParameterUpperBoundEraser: M1_2, erasedUpperBound: y_2): T_2 {
      var attr = typeAttr
      if (!attr.c) {
        attr = attr.b(Lg.b_2.INFLEXIBLE)
      }
      return when (attr.b) {
        Lg.b_2.FLEXIBLE_LOWER_BOUND -> H_2(erasedUpperBound, g0_2.INVARIANT)
        Lg.b_2.FLEXIBLE_UPPER_BOUND, Lg.b_2.INFLEXIBLE -> {
          if (!typeParameter.J().a()) {
            H_2(ch.e_2.e(typeParameter).m(), g0_2.INVARIANT)
          } else if (!erasedUpperBound.T().parameters.isEmpty()) {
            H_2(erasedUpperBound, g0_2.OUT_VARIANCE)
          } else {
            d0_2.k(typeParameter, attr)
          }
        }
        else -> throw NoWhenBranchMatchedException()
      }
    }

    @JvmStatic
    fun createCalendarItemStyle(context: Context, styleResId: Int): MultiRoleHandler {
      y0.c_2.a("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
      val array = context.obtainStyledAttributes(styleResId, qb.a_2.x)
      val left = array.getDimensionPixelOffset(0, 0)
      val top = array.getDimensionPixelOffset(2, 0)
      val right = array.getDimensionPixelOffset(1, 0)
      val bottom = array.getDimensionPixelOffset(3, 0)
      val rect = Rect(left, top, right, bottom)
      D.c_2.l(context, array, 4)
      D.c_2.l(context, array, 9)
      D.c_2.l(context, array, 7)
      array.getDimensionPixelSize(8, 0)
      Rb.j.a(context, array.getResourceId(5, 0), array.getResourceId(6, 0), Rb.a_2(0)).a()
      array.recycle()
      val style = MultiRoleHandler(20)
      y0.c_2.f(rect.left)
      y0.c_2.f(rect.top)
      y0.c_2.f(rect.right)
      y0.c_2.f(rect.bottom)
      return style
    }

    @JvmStatic
    fun decodeHex(hex: String): ByteString {
      // An odd length or a character that is not a hex digit throws IllegalArgumentException.
      // "0aff" gives two bytes, one from "0a" and one from "ff".
      return hex.decodeHex()
    }

    // Packs up to four 6-bit values into up to three 8-bit characters.
    @JvmStatic
    fun decodeQuad(builder: StringBuilder): String {
      // Example: values 1, 2, 3, 4 give 0x420C4, which unpacks to 0x04, 0x20 and 0xC4. Output
      // length is 1, 2, 3 and 3 for inputs of 1 to 4 values. Values above 63 would overlap the
      // neighbouring six bits, and encode only passes values in 0..63.
      val length = builder.length
      if (length == 0) {
        throw IllegalStateException("StringBuilder must not be empty")
      }
      val value = (builder[0].code shl 18) + ((if (length >= 2) builder[1].code else 0) shl 12) +
          ((if (length >= 3) builder[2].code else 0) shl 6) + (if (length >= 4) builder[3].code else 0)
      val first = ((value shr 16) and 0xff).toChar()
      val second = ((value shr 8) and 0xff).toChar()
      val third = (value and 0xff).toChar()
      val result = StringBuilder(3)
      result.append(first)
      if (length >= 2) {
        result.append(second)
      }
      if (length >= 3) {
        result.append(third)
      }
      return result.toString()
    }

    @JvmStatic
    fun encodeUtf8(text: String): ByteString {
      // The source string is kept with the bytes, next to its UTF-8 encoding.
      return text.encodeUtf8()
    }

    @JvmStatic
    fun mapInputType(policy: e4.d_2): d_2 {
      if (policy is e4.a_2) {
        return a_2.a
      }
      if (policy is e4.b_2) {
        return b_2(policy.a)
      }
      if (policy !is e4.c_2) {
        throw NoWhenBranchMatchedException()
      }
      return c_2.a
    }

    @JvmStatic
    fun byteStringOf(bytes: ByteArray): ByteString {
      // toByteString copies the range, so later writes to the caller's array do not reach the
      // byte string.
      return bytes.toByteString(0, bytes.size)
    }

    @JvmStatic
    fun serializeConfiguration(): JSONObject {
      return try {
        val configuration = JSONObject()
        configuration.put("expectDelayedSessionInitialization", gf.g_2.m()?.b?.p("bnc_delayed_session_init_used") ?: false)
        configuration.put("testMode", Z4.a_2.b)
        configuration.put("instantDeepLinkingEnabled", gf.g_2.m()?.b?.p("bnc_instant_deep_linking_enabled") ?: false)
        configuration.put("deferInitForPluginRuntime", gf.g_2.m()?.b?.p("bnc_defer_init_for_plugin_runtime") ?: false)
        configuration.put("branch_key_source", gf.g_2.m()?.b?.G("bnc_branch_key_source") ?: "unknown")
        // Reads the same key as the line above. It is true only when that value equals
        // "branchKey", so a missing value ("unknown") gives false.
        configuration.put("branch_key_fallback_used", (gf.g_2.m()?.b?.G("bnc_branch_key_source") ?: "unknown") == "branchKey")
        configuration
      } catch (e: NullPointerException) {
        gf.m_2.h("Error serializing configuration - null reference: " + e.message)
        JSONObject()
      } catch (e: JSONException) {
        gf.m_2.h("Error serializing configuration - JSON error: " + e.message)
        JSONObject()
      } catch (e: Exception) {
        gf.m_2.h("Error serializing configuration - unexpected error: " + e.message)
        JSONObject()
      }
    }
  }
}
