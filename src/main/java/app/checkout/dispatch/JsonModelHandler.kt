/*
 * Converts checkout payment models to and from JSON, and also supplies components, default values
 * and a session object, choosing what it does by an integer mode fixed at construction. fromJson
 * and toJson map mode 8 to Address, mode 9 to PaymentComponentData and every other mode to
 * WeChatPaySdkData, using the same key names in both directions. createComponent splits on mode 5
 * and defaultValue on modes 0 and 1, while get, isSupported and onStateChanged ignore the mode.
 * Shared instances for modes 0, 1 and 2 live in the companion, and the two secondary constructors
 * fix the mode at 14 or 13.
 */
package app.checkout.dispatch

import android.hardware.camera2.CameraCharacteristics
import app.camera.Registry
import app.camera.info.CharacteristicsLookup
import app.camera.options.Callback
import app.camera.options.Options
import app.client.ClientHolder
import app.client.ClientProvider
import app.components.ComponentFactory
import app.components.FactoryArgs
import app.config.ConfigProvider
import app.config.ContextProvider
import app.dispatcher.Dispatcher
import app.integration.MultiRoleHandler
import app.marker.Marker
import app.provider.PayloadHolder
import app.service.ServiceHolder
import app.state.ModelState
import app.state.StateListener
import app.task.ActionTask
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser
import com.adyen.checkout.components.core.Address
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.Installments
import com.adyen.checkout.components.core.OrderRequest
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.ShopperName
import com.adyen.checkout.components.core.action.WeChatPaySdkData
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import com.google.android.gms.internal.measurement.zzow
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzrb
import com.google.android.gms.internal.mlkit_common.zzss
import com.google.firebase.perf.session.SessionManager
import exceptions.ModelParseException
import java.util.Objects
import javax.inject.Provider
import json.JsonUtils
import org.json.JSONException
import org.json.JSONObject
import serialization.SerializationUtils

/**
 * mode is public and never changes after construction; no method validates it, so any value
 * outside 0, 1, 5, 8 and 9 falls through to each method's default branch.
 */
class JsonModelHandler(@JvmField val mode: Int) :
    DefaultValueSource, ComponentFactory, StateListener, PaymentDetailsParser, Provider<Any>
{
    companion object {
        /**
         * Mode 1 takes the zzrb branch of defaultValue.
         */
        @JvmField
        val listSupplier = JsonModelHandler(1)

        /**
         * Mode 2 has no case of its own anywhere, so it reaches every else branch: zzow.zza() in
         * defaultValue, ClientHolder in createComponent and WeChatPaySdkData in the JSON methods.
         */
        @JvmField
        val defaultSupplier = JsonModelHandler(2)

        /**
         * Mode 0 is the only defaultValue branch that narrows its result to Int.
         */
        @JvmField
        val intSupplier = JsonModelHandler(0)

        /**
         * Starts as null and is not assigned anywhere in this class, so every reader must handle
         * the null case.
         */
        @JvmField
        var cachedInstance: JsonModelHandler? = null
    }

    /**
     * Ignores every notification, whatever the mode or the enabled flag.
     */
    override fun onStateChanged(state: ModelState, enabled: Boolean) {
    }

    // The same in every mode: returns the SessionManager singleton after a null check.
    override fun get(): Any {
        val sessionManager = SessionManager.getInstance()
        Objects.requireNonNull(sessionManager)
        return sessionManager
    }

    /**
     * Any mode other than 5 builds a ClientHolder from three providers looked up in args by class;
     * defaultSupplier (mode 2), for example, takes this path.
     */
    override fun createComponent(args: FactoryArgs): Any {
        if (mode != 5) {
            val clientFactory = args.get(ClientProvider::class.java)
            val configProvider = args.get(ConfigProvider::class.java)
            val contextProvider = args.get(ContextProvider::class.java)
            return ClientHolder(clientFactory, configProvider, contextProvider)
        }
        // In mode 5 the shared ServiceHolder is read, the ContextProvider is fetched from args and
        // zzss.zzb is called with "common", all before a new ServiceHolder(0) is returned, so
        // these steps run on every mode 5 call.
        val localeOverride = ServiceHolder.shared
        val contextProvider = args.get(ContextProvider::class.java)
        zzss.zzb("common")
        return ServiceHolder(0)
    }

    /**
     * Only modes 8 and 9 have cases; every other mode, including 13 and 14 from the secondary
     * constructors, builds WeChatPaySdkData from its seven string keys.
     */
    override fun fromJson(v: JSONObject): BaseParcelable {
        when (mode) {
            8 -> {
                // Address
                return Address(
                    JsonUtils.getStringOrNull("city", v),
                    JsonUtils.getStringOrNull("country", v),
                    JsonUtils.getStringOrNull("houseNumberOrName", v),
                    JsonUtils.getStringOrNull("postalCode", v),
                    JsonUtils.getStringOrNull("stateOrProvince", v),
                    JsonUtils.getStringOrNull("street", v)
                )
            }
            // optJSONObject yields null when a key is missing or does not hold an object, so an
            // absent nested section reaches deserializeObject as null rather than making this
            // method throw.
            9 -> {
                // PaymentComponentData
                return PaymentComponentData(
                    SerializationUtils.deserializeObject(v.optJSONObject("paymentMethod"), PaymentMethodDetails.SERIALIZER),
                    SerializationUtils.deserializeObject(v.optJSONObject("order"), OrderRequest.SERIALIZER),
                    SerializationUtils.deserializeObject(v.optJSONObject("amount"), Amount.SERIALIZER),
                    JsonUtils.getBooleanOrNull("storePaymentMethod", v),
                    JsonUtils.getStringOrNull("shopperReference", v),
                    SerializationUtils.deserializeObject(v.optJSONObject("billingAddress"), Address.SERIALIZER),
                    SerializationUtils.deserializeObject(v.optJSONObject("deliveryAddress"), Address.SERIALIZER),
                    SerializationUtils.deserializeObject(v.optJSONObject("shopperName"), ShopperName.SERIALIZER),
                    JsonUtils.getStringOrNull("telephoneNumber", v),
                    JsonUtils.getStringOrNull("shopperEmail", v),
                    JsonUtils.getStringOrNull("dateOfBirth", v),
                    JsonUtils.getStringOrNull("socialSecurityNumber", v),
                    SerializationUtils.deserializeObject(v.optJSONObject("installments"), Installments.SERIALIZER),
                    JsonUtils.getBooleanOrNull("supportNativeRedirect", v)
                )
            }
            else -> {
                // WeChatPaySdkData
                return WeChatPaySdkData(
                    JsonUtils.getStringOrNull("appid", v),
                    JsonUtils.getStringOrNull("noncestr", v),
                    JsonUtils.getStringOrNull("packageValue", v),
                    JsonUtils.getStringOrNull("partnerid", v),
                    JsonUtils.getStringOrNull("prepayid", v),
                    JsonUtils.getStringOrNull("sign", v),
                    JsonUtils.getStringOrNull("timestamp", v)
                )
            }
        }
    }

    /**
     * The model is cast to the type chosen by mode, so passing a model that does not match, such
     * as an Address to a mode 9 handler, throws ClassCastException before any JSON is built.
     */
    override fun toJson(model: BaseParcelable): JSONObject {
        when (mode) {
            8 -> {
                // Address
                val addr = model as Address
                val json = JSONObject()
                try {
                    // putOpt leaves out any entry whose value is null, so an Address with only
                    // city and country set produces an object with just those two keys.
                    json.putOpt("city", addr.city)
                    json.putOpt("country", addr.country)
                    json.putOpt("houseNumberOrName", addr.houseNumberOrName)
                    json.putOpt("postalCode", addr.postalCode)
                    json.putOpt("stateOrProvince", addr.stateOrProvince)
                    json.putOpt("street", addr.street)
                    return json
                } catch (e: JSONException) {
                    // Any JSONException raised while filling the object is rethrown as
                    // ModelParseException tagged with Address, so callers handle one exception
                    // type per model.
                    throw ModelParseException(Address::class.java, e)
                }
            }
            9 -> {
                // PaymentComponentData
                val data = model as PaymentComponentData<*>
                val json = JSONObject()
                try {
                    // Each nested model goes through its own SERIALIZER first, and the result is
                    // passed to putOpt, which leaves the key out whenever that result is null.
                    json.putOpt("paymentMethod", SerializationUtils.serializeObject(data.paymentMethod, PaymentMethodDetails.SERIALIZER))
                    json.putOpt("order", SerializationUtils.serializeObject(data.order, OrderRequest.SERIALIZER))
                    json.putOpt("amount", SerializationUtils.serializeObject(data.amount, Amount.SERIALIZER))
                    json.putOpt("storePaymentMethod", data.storePaymentMethod)
                    json.putOpt("shopperReference", data.shopperReference)
                    json.putOpt("billingAddress", SerializationUtils.serializeObject(data.billingAddress, Address.SERIALIZER))
                    json.putOpt("deliveryAddress", SerializationUtils.serializeObject(data.deliveryAddress, Address.SERIALIZER))
                    json.putOpt("shopperName", SerializationUtils.serializeObject(data.shopperName, ShopperName.SERIALIZER))
                    json.putOpt("telephoneNumber", data.telephoneNumber)
                    json.putOpt("shopperEmail", data.shopperEmail)
                    json.putOpt("dateOfBirth", data.dateOfBirth)
                    json.putOpt("socialSecurityNumber", data.socialSecurityNumber)
                    json.putOpt("installments", SerializationUtils.serializeObject(data.installments, Installments.SERIALIZER))
                    json.putOpt("supportNativeRedirect", data.supportNativeRedirect)
                    return json
                } catch (e: JSONException) {
                    // Wrapped the same way as the Address branch, but tagged with
                    // PaymentComponentData.
                    throw ModelParseException(PaymentComponentData::class.java, e)
                }
            }
            else -> {
                // WeChatPaySdkData
                val data = model as WeChatPaySdkData
                val json = JSONObject()
                try {
                    // These seven keys are exactly the ones read in the else branch of fromJson.
                    json.putOpt("appid", data.appid)
                    json.putOpt("noncestr", data.noncestr)
                    json.putOpt("packageValue", data.packageValue)
                    json.putOpt("partnerid", data.partnerid)
                    json.putOpt("prepayid", data.prepayid)
                    json.putOpt("sign", data.sign)
                    json.putOpt("timestamp", data.timestamp)
                    return json
                } catch (e: JSONException) {
                    throw ModelParseException(WeChatPaySdkData::class.java, e)
                }
            }
        }
    }


    /**
     * Reports false for every state and every mode.
     */
    override fun isSupported(state: ModelState): Boolean = false

    /**
     * Every branch first reads FlagDefaults.all and then returns a value from a static accessor
     * chosen by mode; all modes other than 0 and 1 share the zzow branch.
     */
    override fun defaultValue(): Any? = when (mode) {
        0 -> {
            val flags = FlagDefaults.all
            zzpc.zzB().toInt()
        }
        1 -> {
            val flags = FlagDefaults.all
            zzrb.zzb()
        }
        else -> {
            val flags = FlagDefaults.all
            zzow.zza()
        }
    }

    /**
     * Fixes the mode at 14, which matches no case, so fromJson and toJson use WeChatPaySdkData,
     * createComponent builds a ClientHolder and defaultValue takes the zzow branch.
     */
    constructor(f: Marker) : this(14) {
    }

    /**
     * Fixes the mode at 13, which, like 14, reaches every default branch. It then reads the
     * camera's supported hardware level, wraps payloadHolder in a MultiRoleHandler and dispatches
     * an ActionTask carrying the lookup.
     */
    constructor(
        cameraProvider: Registry,
        characteristicsLookup: CharacteristicsLookup,
        payloadHolder: PayloadHolder,
        callback: Callback,
        options: Options
    ) : this(13) {
        // The cast to Int? lets a missing value through as null, but a value of any other type
        // throws ClassCastException here.
        val supportedHardwareLevel = characteristicsLookup.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?
        if (supportedHardwareLevel != null) {
            supportedHardwareLevel.toInt()
        }
        MultiRoleHandler(payloadHolder)
        // Dispatch runs inside the constructor, so every instance built this way hands one
        // ActionTask, tagged with the same 13 as its mode, to Dispatcher before the caller
        // receives it.
        Dispatcher.dispatch(ActionTask(characteristicsLookup, 13))
    }

}
