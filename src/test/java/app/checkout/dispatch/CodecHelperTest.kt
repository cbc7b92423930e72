/*
 * Tests CodecHelper, whose shared instances FIRST, SECOND and THIRD and int-built variants cover
 * codec creation, codec processors, direct buffers, cipher lookup, JSON model mapping and default
 * values. Robolectric's ShadowMediaCodec stands in for platform codecs, so test decoders can be
 * registered and their configure flags recorded.
 */
package app.checkout.dispatch

import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface
import app.checkout.dispatch.CodecHelper.Companion.createCodec
import codecconfig.CodecConfig
import com.google.android.gms.internal.measurement.zzpc
import exceptions.ModelValidationException
import mediacodec.CodecInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaCodec
import processing.MediaCodecProcessor
import java.nio.ByteBuffer
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
class CodecHelperTest {

    private val aacFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)

    @Test
    fun createCodecOpensTheNamedCodec() {
        val config = CodecConfig(CodecInfo("c2.android.aac.decoder", false), aacFormat, null, null, null)
        // createCodec opens the codec named in CodecInfo; the format plays no part in that check.
        assertEquals("c2.android.aac.decoder", config.createCodec().name)
    }

    @Test
    fun createProcessorConfiguresAndStartsTheCodec() {
        val flags = mutableListOf<Int>()
        ShadowMediaCodec.addDecoder("c2.test.decoder", ShadowMediaCodec.CodecConfig(64, 64, object : ShadowMediaCodec.CodecConfig.Codec {
            override fun process(input: ByteBuffer, output: ByteBuffer) {}
            override fun onConfigured(format: MediaFormat, surface: Surface?, crypto: MediaCrypto?, flag: Int) { flags.add(flag) }
        }))
        // The same decoder is configured once attached and once detached; the recorded flags, 0
        // then 8, show that the detached case changes the configure flag.
        for (detached in listOf(false, true)) {
            val config = CodecConfig(CodecInfo("c2.test.decoder", detached), aacFormat, null, null, null)
            val processor = CodecHelper.FIRST.createProcessor(config) as MediaCodecProcessor
            assertEquals("c2.test.decoder", processor.codec.name)
            assertEquals(44100, processor.codec.inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE))
        }
        assertEquals(listOf(0, 8), flags)
        // A null format makes configuration fail, and the failure surfaces as a RuntimeException.
        val broken = CodecConfig(CodecInfo("c2.android.aac.decoder", false), null, null, null, null)
        assertTrue(runCatching { CodecHelper.FIRST.createProcessor(broken) }.exceptionOrNull() is RuntimeException)
    }

    @Test
    fun createBufferAllocatesTwiceTheSize() {
        // A request for 4096 gives a direct buffer of 8192, twice the size.
        val holder = CodecHelper.FIRST.createBuffer(4096)
        assertEquals(8192, holder.buffer!!.capacity())
        assertTrue(holder.buffer!!.isDirect)
    }

    @Test
    fun cipherFactoryUsesTheGivenOrDefaultProvider() {
        // A null provider uses the default lookup, and passing the found provider back yields a
        // cipher from that same provider.
        val cipher = CodecHelper.SECOND.getInstance("AES/GCM/NoPadding", null)
        assertEquals("AES/GCM/NoPadding", cipher.algorithm)
        assertSame(cipher.provider, CodecHelper.SECOND.getInstance("AES/GCM/NoPadding", cipher.provider).provider)
    }

    @Test
    fun jsonModelsRoundTripForEveryVariant() {
        // Each variant maps JSON to a model and back; matching output shows that field names,
        // order and nested objects survive.
        fun roundTrip(variant: Int, json: String) = CodecHelper(variant).run { toJson(fromJson(JSONObject(json))).toString() }
        assertEquals("""{"firstName":"Ann","lastName":"Lee"}""", roundTrip(9, """{"firstName":"Ann","lastName":"Lee"}"""))
        val balance = """{"balance":{"currency":"EUR","value":500},"transactionLimit":{"currency":"EUR","value":100}}"""
        assertEquals(balance, roundTrip(8, balance))
        // transactionLimit is optional and is left out when absent, but an object with no balance
        // at all makes fromJson throw a ModelValidationException.
        assertEquals("""{"balance":{"currency":"EUR","value":5}}""", roundTrip(8, """{"balance":{"currency":"EUR","value":5}}"""))
        val qr = """{"type":"qrCode","paymentMethodType":"pix","qrCodeData":"000201","url":"u"}"""
        assertEquals(qr, roundTrip(0, qr))
        val error = runCatching { CodecHelper(8).fromJson(JSONObject("{}")) }.exceptionOrNull()
        assertTrue(error is ModelValidationException && error.message == "Balance not found")
    }

    @Test
    fun defaultValueNarrowsTheVariantsFlag() {
        // Each shared instance reads its own static long and narrows it to an int: 5L, 20L and 30L
        // become 5, 20 and 30.
        zzpc.zzai = 5L
        zzpc.zzam = 20L
        zzpc.zzan = 30L
        assertEquals(listOf<Any?>(5, 20, 30), listOf(CodecHelper.FIRST, CodecHelper.SECOND, CodecHelper.THIRD).map { it.defaultValue() })
    }
}
