/*
 * Exercises PayloadHolder as a wrapper that adapts whatever object it is built around, sometimes
 * with an int argument, and forwards calls to it. The roles covered are image planes, a client
 * factory, a menu presenter, emoji scanning, message channels, JSON encoding, a payment result
 * callback, window insets, device quirk lookup, rope balancing, camera feature resolution, marker
 * clicks, remote calls and a shared security provider. Each test builds its own holder and shares
 * no state with the others.
 */
package app.provider

import android.graphics.Insets
import android.media.Image
import android.os.Binder
import android.os.Parcel
import android.view.WindowInsets
import androidx.appcompat.widget.a_2
import androidx.core.view.WindowInsetsCompat
import app.bridge.MessageDispatcher
import bytes.ByteArraySequence
import bytes.ByteSequence
import bytes.RopeByteString
import camera.FeatureGroupRequest
import camerainfo.CameraDetails
import camerainfo.DeviceQuirk
import clientconfig.ClientOptions
import clientimpl.OptionsBackedClient
import clustering.ClusterController
import com.adyen.checkout.components.core.action.Action
import com.google.android.gms.internal.wallet.zzy
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.AppBarLayout
import com.tencent.mm.opensdk.modelbase.BaseResp
import emoji.EmojiMetadata
import featuregroup.FeatureCombination
import featureresult.Resolved
import featureresult.Unsupported
import features.CameraFeature
import gmsservice.ServiceClient
import gmsservice.ServiceProxy
import gmsservice.ServiceRequest
import inject.InstanceHolder
import io.flutter.plugins.googlemaps.t_2
import jsonencoding.JsonEncoderConfig
import mapmodel.MapMarker
import menu.MenuCallback
import menu.MenuModel
import menu.SubMenuModel
import messaging.MessageHandler
import messaging.ReplyCallback
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import walletrequest.WalletRequest
import wechatpay.ActionDelegate
import java.nio.ByteBuffer
import java.util.Stack
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The Robolectric runner supplies working Image.Plane, Binder, Parcel, WindowInsets and
 * AppBarLayout classes on the JVM, which these tests construct directly.
 */
@RunWith(RobolectricTestRunner::class)
class PayloadHolderTest {
    @Test
    fun imagePlaneValuesPassThrough() {
        val buffer = ByteBuffer.allocate(4)
        // The plane returns fixed values, so the holder must pass each getter through unchanged
        // and return the very same buffer instance.
        val plane = object : Image.Plane() {
            override fun getRowStride() = 1280

            override fun getPixelStride() = 2

            override fun getBuffer() = buffer
        }
        val holder = PayloadHolder(plane, 0)
        assertEquals(1280, holder.getRowStride())
        assertEquals(2, holder.getPixelStride())
        assertSame(buffer, holder.getBuffer())
    }

    @Test
    fun factoryMakesNewClientFromHeldOptions() {
        val options = ClientOptions()
        val holder = PayloadHolder(InstanceHolder(options), 0)
        // get() is expected to build a fresh client on every call from the same held options: both
        // clients share the options, but the instances differ.
        val client = holder.get() as OptionsBackedClient
        assertSame(options, client.options)
        assertNotSame(client, holder.get())
    }

    @Test
    fun menuPresenterClosesRootThenForwards() {
        val calls = ArrayList<String>()
        val presenter = a_2().apply {
            c = MenuModel()
            e = object : MenuCallback {
                override fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean) {
                    calls.add("close $allMenusAreClosing")
                }

                override fun onOpenSubMenu(menu: MenuModel?) = true
            }
        }
        val holder = PayloadHolder(presenter, 0)
        val root = MenuModel()
        val sub = SubMenuModel(SubMenuModel(root, "parent item"), "item")
        // Opening the presenter's own menu is expected to return false, while a real submenu is
        // handed to the callback, which answers true.
        assertFalse(holder.onOpenSubMenu(presenter.c as MenuModel))
        assertTrue(holder.onOpenSubMenu(sub))
        // The submenu sits two levels below root, yet closing it must close root and report
        // allMenusAreClosing to the callback exactly once.
        holder.onCloseMenu(sub, true)
        assertTrue(root.closed)
        assertEquals(listOf("close true"), calls)
    }

    @Test
    fun emojiMatchIsExcludedAndStops() {
        // The holder is built around the emoji text that the scan looks for.
        val holder = PayloadHolder("\uD83D\uDE00", 0)
        val metadata = EmojiMetadata(9)
        // A match at 1..3 of the searched text returns false to stop scanning, and the metadata
        // flags are rewritten from 9 to 5.
        assertFalse(holder.handleEmoji("a\uD83D\uDE00b", 1, 3, metadata))
        assertEquals(5, metadata.flags)
        // Text without the emoji returns true so scanning continues, and getResult hands back the
        // holder itself.
        assertTrue(holder.handleEmoji("abc", 0, 1, metadata))
        assertSame(holder, holder.getResult())
    }

    @Test
    fun messengerRoutesToHandlersAndBackgroundQueues() {
        val holder = PayloadHolder(MessageDispatcher(), 0)
        val replies = LinkedBlockingQueue<Any>()
        val reply = ReplyCallback { replies.add(it ?: "no handler") }
        val echo = MessageHandler { message, reply -> reply.reply(Thread.currentThread() to message) }
        val message = ByteBuffer.allocate(1)
        holder.setMessageHandler("ch", echo)
        // The "ch" handler replies on the calling thread before send returns, so this reply is the
        // first one queued.
        holder.send("ch", message, reply)
        // An unregistered channel replies with null, which the callback turns into "no handler";
        // it arrives second because it is also synchronous.
        holder.send("none", message, reply)
        // A handler bound to a background task queue runs on another thread, so its reply may come
        // late and the test polls for up to five seconds.
        holder.setMessageHandler("bg", echo, holder.makeBackgroundTaskQueue(null))
        holder.send("bg", message, reply)
        assertEquals(Thread.currentThread() to message, replies.take())
        assertEquals("no handler", replies.take())
        assertNotSame(Thread.currentThread(), (replies.poll(5, TimeUnit.SECONDS) as Pair<*, *>).first)
    }

    @Test
    fun serializesValuesAsJson() {
        // Only ClientOptions has a custom encoder here; every other type must be handled by the
        // built-in rules.
        val config = JsonEncoderConfig(valueEncoders = mapOf(ClientOptions::class.java to { _: Any -> "options" }))
        val holder = PayloadHolder(config, 0)
        // Maps become objects, lists become arrays, null becomes the literal null, and the
        // ClientOptions value goes through its encoder.
        assertEquals(
            "{\"a\":1,\"b\":[true,\"x\",null,\"options\"]}",
            holder.serializeToString(mapOf("a" to 1, "b" to listOf(true, "x", null, ClientOptions()))),
        )
        // A type without an encoder stops the output where it was.
        assertEquals("[1", holder.serializeToString(listOf(1, Any())))
        // A bare number at the top level is written without any surrounding brackets.
        assertEquals("5", holder.serializeToString(5))
    }

    @Test
    fun weChatResultIsSentAndStateCleared() {
        val delegate = ActionDelegate(Action("pd"))
        // An errCode of -2 must come back as the resultCode in details, along with the action's
        // payment data.
        PayloadHolder(delegate, 0).onResp(object : BaseResp() {}.apply { errCode = -2 })
        // single() fails unless exactly one result was sent on the channel.
        val data = delegate.resultChannel.sent.single()
        assertEquals("pd", data.paymentData)
        assertEquals(-2, data.details!!.getInt("resultCode"))
        assertNull(delegate.currentAction)
    }

    @Test
    fun appBarInsetsRequestLayoutOnlyWhenChanged() {
        // With fitsSystemWindows set and a 24-pixel top inset, the bar is expected to react to new
        // insets.
        val bar = AppBarLayout(RuntimeEnvironment.getApplication()).apply { fitsSystemWindows = true }
        val holder = PayloadHolder(bar, 0)
        val insets = WindowInsetsCompat(WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build())
        // The first call returns the same insets object and, because the insets changed, marks the
        // bar as not drawing and requests a layout.
        assertSame(insets, holder.onApplyWindowInsets(bar, insets))
        assertSame(insets, bar.g)
        assertTrue(bar.willNotDraw())
        assertTrue(bar.isLayoutRequested)
        // layout() clears the pending request, so passing identical insets again must not request
        // another layout.
        bar.layout(0, 0, 10, 10)
        holder.onApplyWindowInsets(bar, insets)
        assertFalse(bar.isLayoutRequested)

        // With u set and g cleared, a further call must leave the bar drawing.
        bar.u = Any()
        bar.g = null
        holder.onApplyWindowInsets(bar, insets)
        assertFalse(bar.willNotDraw())
    }

    private open class QuirkA : DeviceQuirk

    /**
     * QuirkB extends QuirkA, so a lookup by QuirkA must also match b.
     */
    private class QuirkB : QuirkA()

    @Test
    fun quirkListLooksUpByType() {
        val a = QuirkA()
        val b = QuirkB()
        val source = arrayListOf<DeviceQuirk>(a, b)
        val holder = PayloadHolder(source)
        /**
         * Clearing the source after construction checks that the holder keeps its own copy of the
         * list.
         */
        source.clear()
        assertTrue(holder.hasItemOfType(QuirkA::class.java))
        /**
         * Lookup by class returns the first match in list order, so QuirkA yields a rather than b.
         */
        assertSame(a, holder.findItemByClass(QuirkA::class.java))
        assertSame(b, holder.findItemByClass(QuirkB::class.java))
        assertEquals(listOf(a, b), holder.findItemsByClass(QuirkA::class.java))
        /**
         * describeQuirks joins the simple class names with " | " and gives an empty string for an
         * empty list.
         */
        assertEquals("QuirkA | QuirkB", PayloadHolder.describeQuirks(holder))
        assertEquals("", PayloadHolder.describeQuirks(PayloadHolder(emptyList<Any>())))
    }

    @Test
    fun ropeBalancerMergesByBreakpoints() {
        val holder = PayloadHolder(16)
        // Each leaf is filled with its own length, so the order of the merged bytes shows the
        // order in which the leaves were joined.
        val leaves = listOf(10, 4, 20).map { n -> ByteArraySequence(ByteArray(n) { n.toByte() }) }
        holder.addToRope(leaves[0])
        holder.addToRope(leaves[1])
        holder.addToRope(leaves[2])
        @Suppress("UNCHECKED_CAST")
        val stack = holder.obj as Stack<ByteSequence>
        // The three leaves of 10, 4 and 20 bytes must end up as a single 34-byte node that keeps
        // the order 10, 4, 20.
        assertEquals(1, stack.size)
        assertEquals(34, stack.peek().size())
        assertEquals(listOf<Byte>(10, 4, 20), stack.peek().toByteArray().distinct())
    }

    @Test
    fun ropeBalancerSplitsUnbalancedNodesAndRefusesOtherTypes() {
        val holder = PayloadHolder(16)
        // Six one-byte leaves in a chain: depth 5 needs 8 bytes to be balanced.
        val deep = (2..6).fold<Int, ByteSequence>(ByteArraySequence(byteArrayOf(1))) { rope, b ->
            RopeByteString(rope, ByteArraySequence(byteArrayOf(b.toByte())))
        }
        // The unbalanced chain must be split and pushed in pieces whose bytes, read across the
        // stack, still run 1 to 6.
        holder.addToRope(deep)
        @Suppress("UNCHECKED_CAST")
        val stack = holder.obj as Stack<ByteSequence>
        assertEquals(listOf<Byte>(1, 2, 3, 4, 5, 6), stack.flatMap { it.toByteArray().toList() })
        // This sequence is neither a leaf nor a rope node and reports itself unbalanced, so adding
        // it must throw.
        val odd = object : ByteSequence() {
            override fun size() = 1

            override fun isBalanced() = false

            override fun treeDepth() = 0

            override fun toByteArray() = ByteArray(1)
        }
        val error = runCatching { holder.addToRope(odd) }.exceptionOrNull()!!
        assertTrue(error.message!!.startsWith("Has a new type of ByteString been created? Found class "))
    }

    /**
     * Support is fixed at construction and ignores both the request and the camera.
     */
    private class Feature(private val supported: Boolean) : CameraFeature {
        override fun isSupported(request: FeatureGroupRequest, camera: CameraDetails) = supported
    }

    @Test
    fun featureResolverKeepsFirstSupportedCombination() {
        val a = Feature(true)
        val b = Feature(true)
        val c = Feature(false)
        // The request already holds a, so every resolved combination is expected to include it.
        val request = FeatureGroupRequest(setOf(a), listOf("preview"))
        fun resolve(camera: CameraDetails, features: ArrayList<*>) =
            PayloadHolder(camera, 0).resolveFeatures(request, features, 0, emptyList<Any>())
        // With CameraDetails(3), the supported b joins a, while the unsupported c is left out.
        assertEquals(Resolved(FeatureCombination(setOf(a, b))), resolve(CameraDetails(3), arrayListOf(b, c)))
        // With CameraDetails(1), only a is kept, even though b reports itself supported.
        assertEquals(Resolved(FeatureCombination(setOf(a))), resolve(CameraDetails(1), arrayListOf(b)))
        // A camera built with false makes resolution fail, and the result is the shared
        // Unsupported instance.
        assertSame(Unsupported.INSTANCE, resolve(CameraDetails(3, false), arrayListOf(b)))
    }

    @Test
    fun markerClickAsksPluginWithMarkerId() {
        val controller = ClusterController()
        val marker = MapMarker()
        val holder = PayloadHolder(controller, 0)
        // With no item mapped to the marker, the click is not handled.
        assertFalse(holder.onMarkerClick(marker))
        controller.markers.itemsByMarker[marker] = t_2("m1")
        controller.plugin = ClusterController.Plugin { it == "m1" }
        // Once the marker maps to id "m1" and the plugin accepts that id, the click reports
        // handled.
        assertTrue(holder.onMarkerClick(marker))
    }

    @Test
    fun remoteCallWritesParcelInOrderOrUsesWalletClient() {
        val seen = ArrayList<Any?>()
        // The binder records the fields in the order they are read, so the assertion checks both
        // the values and the write order.
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("svc")
                seen.add(code)
                seen.add(data.readStrongBinder() != null)
                seen.add(data.readInt())
                seen.add(data.readString())
                seen.add(data.readStrongBinder())
                return true
            }
        }
        val source = TaskCompletionSource<Any?>()
        // The expected transaction is code 2 with a non-null binder, the int 1, the request's JSON
        // string and finally a null binder.
        PayloadHolder(9, null, ServiceRequest("{}")).accept(ServiceClient(ServiceProxy(service, "svc")), source)
        assertEquals(listOf(2, true, 1, "{}", null), seen)

        val wallet = zzy()
        val request = WalletRequest("{}")
        // Given the wallet client, the holder is expected to pass the request object straight to
        // it instead of writing a parcel.
        PayloadHolder(request, 0).accept(wallet, source)
        assertSame(request, wallet.lastRequest)
    }

    @Test
    fun bouncyCastleProviderIsShared() {
        val first = PayloadHolder(0).obj
        assertTrue(first is BouncyCastleProvider)
        // Holders built with 0 and with 1 must share one BouncyCastleProvider instance.
        assertSame(first, PayloadHolder(1).obj)
    }
}
