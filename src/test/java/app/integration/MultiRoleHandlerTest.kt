/*
 * Exercises MultiRoleHandler under Robolectric, where the integer given to the constructor picks
 * the role an instance plays, along with its static helpers. JSON model kinds are checked by
 * parsing with fromJson and writing back with toJson, and a handler built for one kind rejects a
 * model of another kind. Other tests drive the EDIFACT step over an EncoderContext, storing a
 * profile from a JSON response, choosing a module version, building card parameters, projecting
 * raw type arguments, byte string helpers and serializing configuration from preferences. A test
 * that replaces a shared singleton puts it back, so later tests start from the defaults.
 */
package app.integration

import android.content.Context
import android.net.Uri
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.paymentmethod.SepaPaymentMethod
import com.adyen.checkout.googlepay.internal.data.model.IsReadyToPayRequestModel
import com.adyen.checkout.sessions.core.internal.data.model.SessionDetailsResponse
import datamatrix.EncoderContext
import exceptions.ModelParseException
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MultiRoleHandlerTest {

    @Test
    fun modelCodecReadsAndWritesTheModelOfItsKind() {
        // A complete SEPA object: the round trip must reproduce these keys in this order, and
        // checkoutAttemptId, which is absent here, comes back null and stays out of the written
        // JSON.
        val json = JSONObject("""{"type":"sepadirectdebit","ownerName":"A B","iban":"NL13TEST0123456789"}""")
        val sepa = MultiRoleHandler(8).fromJson(json) as SepaPaymentMethod
        assertEquals(listOf("sepadirectdebit", null, "A B", "NL13TEST0123456789"), listOf(sepa.type, sepa.checkoutAttemptId, sepa.ownerName, sepa.iban))
        assertEquals(json.toString(), MultiRoleHandler(8).toJson(sepa).toString())
        // Kind 4 fills a missing sessionData with an empty string and still parses the nested
        // action object.
        val details = MultiRoleHandler(4).fromJson(JSONObject("""{"status":"ok","action":{"paymentData":"p"}}""")) as SessionDetailsResponse
        assertEquals("", details.sessionData)
        assertEquals("p", details.action!!.paymentData)
        // An empty object still yields a model, and writing it back shows the defaults 0, 0 and
        // false.
        val ready = MultiRoleHandler(3).fromJson(JSONObject("{}")) as IsReadyToPayRequestModel
        assertEquals("""{"apiVersion":0,"apiVersionMinor":0,"existingPaymentMethodRequired":false}""", MultiRoleHandler(3).toJson(ready).toString())
        // Kind 6 casts to its own model type, so handing it the SEPA model throws.
        assertThrows(ClassCastException::class.java) { MultiRoleHandler(6).toJson(sepa) }
    }

    @Test
    fun analyticsRequestNeedsItsThreeArrays() {
        // With only channel present, the info, logs and errors arrays are missing; the
        // JSONException from reading them becomes the cause of ModelParseException.
        val error = assertThrows(ModelParseException::class.java) { MultiRoleHandler(2).fromJson(JSONObject("""{"channel":"android"}""")) }
        assertTrue(error.cause is JSONException)
        val json = JSONObject("""{"channel":"android","info":[{"a":1}],"logs":[],"errors":[]}""")
        // Arrays, even empty ones, survive a parse and a write unchanged.
        assertEquals(json.toString(), MultiRoleHandler(2).let { it.toJson(it.fromJson(json)) }.toString())
    }

    @Test
    fun edifactStepPacksGroupsOfFourAndEndsTheSegment() {
        // The four 6-bit values 1, 2, 3 and 4 join into the 24 bits 000001 000010 000011 000100,
        // which split into the bytes 0x04, 0x20 and 0xC4.
        assertEquals("\u0004\u0020\u00C4", MultiRoleHandler.decodeQuad(StringBuilder("\u0001\u0002\u0003\u0004")))
        val full = EncoderContext("ABCD")
        // A, B, C and D each keep their low six bits, 1 to 4, so the output equals the quad above;
        // pos ends at 4 and newEncoding is reset to 0.
        MultiRoleHandler(0).encode(full)
        assertEquals(listOf("\u0004\u0020\u00C4", 4, 0), listOf(full.codewords.toString(), full.pos, full.newEncoding))
        val rest = EncoderContext("AB")
        MultiRoleHandler(0).encode(rest)
        // Two leftover characters get the value 31 appended and are padded with zeros: 000001
        // 000010 011111 000000 gives 0x04, 0x27 and 0xC0.
        assertEquals("\u0004\u0027\u00C0", rest.codewords.toString())
        // A lowercase character is rejected with IllegalArgumentException instead of being packed.
        assertThrows(IllegalArgumentException::class.java) { MultiRoleHandler(0).encode(EncoderContext("a")) }
    }

    @Test
    fun meRequestStoresTheProfileOrWarnsWithoutAnId() {
        // The object fetched here is read after each call; its currentProfile changes only when
        // the JSON carries an id.
        val manager = G9.l_2.f.b()
        MultiRoleHandler(0).g(JSONObject("""{"id":"42","first_name":"Ann","name":"Ann Lee","link":"https://x/42"}"""))
        assertEquals(G9.L_2("42", "Ann", "", "", "Ann Lee", Uri.parse("https://x/42"), null), manager.currentProfile)
        // Neither an object without an id nor null replaces the stored profile; each one logs the
        // warning, hence the count of 2 under tag L.
        MultiRoleHandler(0).g(JSONObject("""{"first_name":"Bo"}"""))
        MultiRoleHandler(0).g(null)
        assertEquals("42", manager.currentProfile!!.id)
        assertEquals(2, ShadowLog.getLogsForTag("L").count { it.msg == "No user ID returned on Me request" })
        // An id alone is enough: missing name fields become empty strings and the link stays null.
        MultiRoleHandler(0).g(JSONObject("""{"id":"43"}"""))
        assertEquals(G9.L_2("43", "", "", "", "", null, null), manager.currentProfile)
    }

    @Test
    fun versionPolicyPrefersTheLocalModule() {
        val context = RuntimeEnvironment.getApplication()
        // Builds a module source with fixed local and remote versions and returns the three result
        // values as a list.
        fun select(local: Int, remote: Int) = MultiRoleHandler(0).c(context, "m", object : Ua.b_2 {
            override fun b(context: Context, moduleName: String) = local
            override fun a(context: Context, moduleName: String, forceStaging: Boolean) = remote
        }).let { listOf(it.a, it.b, it.c) }
        // Local 0 and remote 5: nothing exists locally, so remote 5 is taken and the third value
        // is 1.
        assertEquals(listOf(0, 5, 1), select(0, 5))
        // Local 3 and remote 5: the local version wins although the remote one is newer, and the
        // third value is -1.
        assertEquals(listOf(3, 0, -1), select(3, 5))
        // No version on either side gives all zeros.
        assertEquals(listOf(0, 0, 0), select(0, 0))
    }

    @Test
    fun cardConfigurationFallsBackToBrandsAndDefaults() {
        val method = PaymentMethod().apply { brands = listOf("visa", "mc") }
        // There is no card entry, no session and no input-type object, so the supported types come
        // from the method's brands in order and every other field keeps its default.
        val params = MultiRoleHandler(0).buildCardConfiguration(t4.n_2(), Locale.US, null, null, method)
        assertEquals(g_2(ld.CommonParams(Locale.US, null), true, false, listOf(J4.d_2("visa"), J4.d_2("mc")), null, true,
            e4.t_2.HIDE, e4.s_2.HIDE, null, Z7.t_2.d, e_2.ALWAYS_SHOW, u_2.SHOW), params)
    }

    @Test
    fun cardConfigurationMapsItsOwnSettings() {
        val installments = e4.InstallmentConfiguration(e4.DefaultInstallmentOptions(listOf(2, 3), true),
            listOf(e4.CardBasedInstallmentOptions(listOf(6), false, J4.d_2("mc"))), true)
        // The configured types include nyce, which the assertion below shows is dropped; only visa
        // remains.
        val card = e4.n_2(f = false, h = listOf(J4.d_2("visa"), J4.d_2("nyce")), k = true, l = true, o = installments,
            p = e4.h_2(e4.b_2(listOf("visa"))))
        val checkout = t4.n_2(configurations = mapOf("scheme" to card))
        // Because a card entry sits under the scheme key, its settings are read, and this is
        // logged once under CO.MultiRoleHandler.
        val params = MultiRoleHandler(0).buildCardConfiguration(checkout, Locale.US, object : E4.i_2 {}, null, null)
        assertTrue(params.isSubmitButtonVisible)
        assertEquals(listOf(J4.d_2("visa")), params.supportedCardTypes)
        assertEquals(listOf(e_2.ALWAYS_HIDE, u_2.HIDE), listOf(params.cvcVisibility, params.storedCvcVisibility))
        assertEquals(Z7.u_2(b_2(listOf("visa"))), params.addressParams)
        // The default options keep 2, 3 and true, and the card-based entry keeps 6, false and mc;
        // the locale US is added to both.
        assertEquals(r_2(p_2(listOf(2, 3), true), listOf(o_2(listOf(6), false, J4.d_2("mc"))), null, Locale.US, true), params.installmentParams)
        assertEquals("Reading supportedCardTypes from configuration", ShadowLog.getLogsForTag("CO.MultiRoleHandler").single().msg)
        // Each input-type object maps to a shared instance, which is checked by identity.
        assertSame(a_2.a, MultiRoleHandler.mapInputType(e4.a_2()))
        assertSame(c_2.a, MultiRoleHandler.mapInputType(e4.c_2()))
    }

    @Test
    fun sessionSettingsOverrideTheCardConfiguration() {
        val options = ld.InstallmentOptions(mapOf("card" to ld.InstallmentOption(listOf("revolving"), listOf(3)),
            "visa" to ld.InstallmentOption(null, listOf(2))), null)
        val params = MultiRoleHandler(0).buildCardConfiguration(t4.n_2(), Locale.US, null, E4.n_2(false, options), null)
        assertFalse(params.isStorePaymentFieldVisible)
        // The card option with plan revolving becomes the default options with 3 and true; the
        // visa option, which has no plans, becomes card-based with 2 and false.
        assertEquals(r_2(p_2(listOf(3), true), listOf(o_2(listOf(2), false, J4.d_2("visa"))), null, Locale.US, false), params.installmentParams)
    }

    @Test
    fun calendarItemStyleNeedsAStyle() {
        val context = RuntimeEnvironment.getApplication()
        // Style resource 0 fails at once with the message below.
        val error = assertThrows(IllegalArgumentException::class.java) { MultiRoleHandler.createCalendarItemStyle(context, 0) }
        assertEquals("Cannot create a CalendarItemStyle with a styleResId of 0", error.message)
        assertEquals(20, MultiRoleHandler.createCalendarItemStyle(context, android.R.style.Widget_Button).kind)
    }

    @Test
    fun rawTypeProjectionFollowsFlexibilityAndVariance() {
        // A type whose constructor declares one parameter; it is the default type argument of
        // project.
        val bound = mh.y_2 { mh.y_2.Constructor { listOf("T") } }
        val out = xg.S_2 { mh.g0_2.OUT_VARIANCE }
        fun project(param: xg.S_2, raw: Boolean, flexibility: Lg.b_2, type: mh.y_2 = bound) =
            MultiRoleHandler.computeProjection(param, Lg.a_2(raw, flexibility), object : app.checkout.dispatch.M1_2 {}, type)
        fun kind(projection: mh.T_2) = (projection as mh.H_2).let { it.type to it.kind }
        // Raw with lower-bound flexibility: the bound type is kept, but the variance becomes
        // invariant.
        assertEquals(bound to mh.g0_2.INVARIANT, kind(project(out, true, Lg.b_2.FLEXIBLE_LOWER_BOUND)))
        // Not raw, an in-variance parameter and a lower bound: the result is NOTHING, invariant.
        assertEquals(ch.e_2.NOTHING to mh.g0_2.INVARIANT, kind(project(xg.S_2 { mh.g0_2.IN_VARIANCE }, false, Lg.b_2.FLEXIBLE_LOWER_BOUND)))
        // Raw but inflexible keeps the parameter's own out variance.
        assertEquals(bound to mh.g0_2.OUT_VARIANCE, kind(project(out, true, Lg.b_2.INFLEXIBLE)))
        // A constructor with no parameters under upper-bound flexibility gives a star projection
        // that keeps the original parameter.
        val star = project(out, true, Lg.b_2.FLEXIBLE_UPPER_BOUND, mh.y_2 { mh.y_2.Constructor { emptyList<Any>() } })
        assertSame(out, (star as mh.d0_2.Star).typeParameter)
    }

    @Test
    fun byteStringHelpers() {
        assertArrayEquals(byteArrayOf(0x0A, 0xFF.toByte()), MultiRoleHandler.decodeHex("0aff").toByteArray())
        // An odd number of hex digits cannot form whole bytes, so it is rejected.
        assertThrows(IllegalArgumentException::class.java) { MultiRoleHandler.decodeHex("abc") }
        // In UTF-8, é takes two bytes, so the hex is 68 c3 a9, and utf8 decodes back to the same
        // text.
        val utf8 = MultiRoleHandler.encodeUtf8("hé")
        assertEquals(listOf("68c3a9", "hé"), listOf(utf8.hex(), utf8.utf8()))
        val bytes = byteArrayOf(1, 2)
        val copy = MultiRoleHandler.byteStringOf(bytes)
        // Changing the source array afterwards leaves the result at 01 02, so byteStringOf copies
        // its input.
        bytes[0] = 9
        assertEquals("0102", copy.hex())
    }

    @Test
    fun branchConfigurationReadsThePreferences() {
        // With no stored preferences every flag is false and the key source reads unknown.
        assertEquals("""{"expectDelayedSessionInitialization":false,"testMode":false,"instantDeepLinkingEnabled":false,""" +
            """"deferInitForPluginRuntime":false,"branch_key_source":"unknown","branch_key_fallback_used":false}""",
            MultiRoleHandler.serializeConfiguration().toString())
        // Storing a key source and the delayed-init flag turns on
        // expectDelayedSessionInitialization and branch_key_fallback_used.
        gf.g_2.instance = gf.g_2().apply { b.values["bnc_branch_key_source"] = "branchKey"; b.values["bnc_delayed_session_init_used"] = true }
        try {
            val configuration = MultiRoleHandler.serializeConfiguration()
            assertTrue(configuration.getBoolean("expectDelayedSessionInitialization"))
            assertTrue(configuration.getBoolean("branch_key_fallback_used"))
        } finally {
            // Clearing the instance keeps these preferences from reaching other tests.
            gf.g_2.instance = null
        }
    }
}
