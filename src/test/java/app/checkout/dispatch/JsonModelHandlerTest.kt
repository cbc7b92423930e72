/*
 * Exercises JsonModelHandler, whose behaviour is chosen by an integer variant or by the argument
 * types its constructor receives. The tests cover four things: parsing checkout models from JSON
 * and writing them back, building component holders from factory arguments, and submitting a task
 * from the camera constructor. Round trips compare whole strings, so toJson must omit null fields
 * and keep the input's key order. The camera test swaps the shared static Dispatcher.executor for
 * a queuing one and always restores a running one afterwards.
 */
package app.checkout.dispatch

import android.hardware.camera2.CameraCharacteristics
import app.camera.info.CharacteristicsLookup
import app.client.ClientHolder
import app.client.ClientProvider
import app.components.FactoryArgs
import app.config.ConfigProvider
import app.config.ContextProvider
import app.dispatcher.Dispatcher
import app.marker.Marker
import app.provider.PayloadHolder
import app.service.ServiceHolder
import app.task.ActionTask
import com.adyen.checkout.components.core.Address
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.action.WeChatPaySdkData
import com.adyen.checkout.components.core.paymentmethod.SepaPaymentMethod
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class JsonModelHandlerTest {

    @Test
    fun addressAndWeChatDataRoundTrip() {
        val json = JSONObject("""{"city":"Amsterdam","country":"NL"}""")
        // Variant 8 reads an Address; keys absent from the JSON, such as street, come back null.
        val address = JsonModelHandler(8).fromJson(json) as Address
        assertEquals(listOf("Amsterdam", "NL", null), listOf(address.city, address.country, address.street))
        // A string comparison only passes if toJson writes just the non-null fields, in the same
        // order as the parsed input.
        assertEquals(json.toString(), JsonModelHandler(8).toJson(address).toString())
        val weChat = JSONObject("""{"appid":"wx1","sign":"s"}""")
        // A Marker argument selects the WeChat Pay data model, while variant 14 serializes it, so
        // the two routes must agree on field names.
        val data = JsonModelHandler(object : Marker {}).fromJson(weChat) as WeChatPaySdkData
        assertEquals(listOf("wx1", "s", null), listOf(data.appid, data.sign, data.prepayid))
        assertEquals(weChat.toString(), JsonModelHandler(14).toJson(data).toString())
    }

    @Test
    fun paymentComponentDataReadsNestedModelsThroughTheirSerializers() {
        // Nested paymentMethod and billingAddress objects are expected to be read by their own
        // serializers, and the absent order key must stay null.
        val json = JSONObject("""{"paymentMethod":{"type":"sepadirectdebit","iban":"X"},"storePaymentMethod":true,""" +
            """"billingAddress":{"city":"A"},"shopperEmail":"a@b"}""")
        val data = JsonModelHandler(9).fromJson(json) as PaymentComponentData<*>
        assertEquals("X", (data.paymentMethod as SepaPaymentMethod).iban)
        assertEquals(listOf(true, "A", "a@b", null), listOf(data.storePaymentMethod, data.billingAddress!!.city, data.shopperEmail, data.order))
        assertEquals(json.toString(), JsonModelHandler(9).toJson(data).toString())
    }

    @Test
    fun componentFactoryBuildsFromTheGivenComponents() {
        val client = object : ClientProvider {}
        val config = object : ConfigProvider {}
        val context = object : ContextProvider {}
        val args = FactoryArgs(mapOf(ClientProvider::class.java to client, ConfigProvider::class.java to config, ContextProvider::class.java to context))
        // Variant 0 yields a ClientHolder whose providers are exactly the instances looked up in
        // the map by their interface class keys.
        val holder = JsonModelHandler(0).createComponent(args) as ClientHolder
        assertEquals(listOf(client, config, context), listOf(holder.clientProvider, holder.configProvider, holder.contextProvider))
        // The same args given to variant 5 produce a ServiceHolder whose kind is 0.
        assertEquals(0, (JsonModelHandler(5).createComponent(args) as ServiceHolder).kind)
    }

    @Test
    fun cameraFormDispatchesItsTask() {
        val tasks = ArrayList<Runnable>()
        // A queuing executor lets the test inspect what the constructor submits instead of running
        // it immediately.
        Dispatcher.executor = Executor { tasks.add(it) }
        try {
            val lookup = object : CharacteristicsLookup {
                // Answering null for every key makes the lookup report no camera characteristics
                // at all.
                override fun <T> get(key: CameraCharacteristics.Key<T>): T? = null
            }
            val handler = JsonModelHandler(object : app.camera.Registry {}, lookup, PayloadHolder(emptyList<Any>()),
                object : app.camera.options.Callback {}, object : app.camera.options.Options {})
            // The camera constructor is expected to set mode 13 and queue exactly one ActionTask
            // of the same kind; single() fails on zero or several.
            assertEquals(13, handler.mode)
            val task = tasks.single() as ActionTask
            assertEquals(13, task.kind)
        } finally {
            // Restoring in finally keeps a failed assertion from leaving the queuing executor in
            // place for later tests.
            Dispatcher.executor = Executor { it.run() }
        }
    }
}
