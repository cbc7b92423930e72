/*
 * Drives DispatchingClickListener, which takes an integer kind, a target and a payload and
 * performs the action for that kind in onClick. Forwarding kinds hand the payload or the clicked
 * view to the target; the other kinds show dialogs, copy to the clipboard, log failures, track
 * analytics or submit a component. Robolectric shadows expose the dialogs, toasts, logs and
 * clipboard, and the main looper is idled wherever an action posts work. Most kinds ignore the
 * click view and accept null for it.
 */
package app.paymentui

import analytics.AnalyticsAction
import analytics.DefaultAnalyticsManager
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.dropin.internal.ui.DropInActivity
import com.braze.ui.inappmessage.views.InAppMessageFullView
import io.branch.referral.validators.IntegrationValidatorDialogRowItem
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DispatchingClickListenerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Reads the current clipboard, which is null until something has been copied.
     */
    private fun clip() = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip

    @Test
    fun forwardingKindsHandTheirPayloadOn() {
        val seen = ArrayList<Any?>()
        val item = g6.d_2("visa", "Visa", null)
        // Kinds 0, 3 and 5 pass their payload to the lambda target, in call order.
        DispatchingClickListener(0, { it: g6.d_2 -> seen.add(it) }, item).onClick(null)
        DispatchingClickListener(3, { it: g6.d_2 -> seen.add(it) }, item).onClick(null)
        val listItem = k4.f_2()
        DispatchingClickListener(5, { it: k4.f_2 -> seen.add(it) }, listItem).onClick(null)
        assertEquals(listOf(item, item, listItem), seen)

        val voucher = l8.b_2(m8.b_2(null))
        // Kind 8 gives the voucher target the context taken from the payload.
        DispatchingClickListener(8, voucher, n8.g_2(context)).onClick(null)
        assertEquals(listOf(context), voucher.saved)

        val message = InAppMessageFullView(context)
        val clicked = View(context)
        // Kind 12 forwards the view passed to onClick, not the view given at construction.
        DispatchingClickListener(12, message, View(context)).onClick(clicked)
        assertSame(clicked, message.clicked)
    }

    @Test
    fun optionOfTypeThreeAsksForConfirmation() {
        val fragment = a5.E0_2(context, DropInActivity(), emptyList())
        // An option of type 1, or a null fragment, shows no dialog.
        DispatchingClickListener(1, fragment, b5.r_2(1)).onClick(null)
        DispatchingClickListener(1, null, b5.r_2(3)).onClick(null)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        DispatchingClickListener(1, fragment, b5.r_2(3)).onClick(null)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Do you want to continue with this option?", shadowOf(dialog).message.toString())
        assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        // The confirmation runs through posted work, so the looper must be idled before
        // fragment.confirmed reads 1.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, fragment.confirmed)
    }

    @Test
    fun selectedPaymentMethodReachesTheActivity() {
        val methods = listOf(PaymentMethod(), PaymentMethod())
        val activity = DropInActivity()
        val fragment = a5.E0_2(context, activity, methods)
        // Index 1 selects the second method and logs its name under CO.E0_2.
        DispatchingClickListener(2, fragment, b5.t_2(1, "iDEAL")).onClick(null)
        assertSame(methods[1], activity.selected)
        assertEquals("onPaymentMethodSelected - iDEAL", ShadowLog.getLogsForTag("CO.E0_2").single().msg)
        // An index past the end of the list throws instead of being clamped.
        assertThrows(IndexOutOfBoundsException::class.java) {
            DispatchingClickListener(2, fragment, b5.t_2(5, "Other")).onClick(null)
        }
    }

    @Test
    fun validatorRowShowsAnInfoDialog() {
        DispatchingClickListener(4, IntegrationValidatorDialogRowItem("Key missing", "https://example.com"), context).onClick(null)
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // The message gains a trailing newline, and the link sits in a separate TextView labelled
        // More info.
        assertEquals("Key missing\n", dialog.message.toString())
        val link = (dialog.view as TextView).text as Spanned
        assertEquals("More info", link.toString())
        assertEquals("https://example.com", link.getSpans(0, link.length, URLSpan::class.java).single().url)
        // The dialog cannot be dismissed by cancelling.
        assertFalse(dialog.isCancelable)
    }

    @Test
    fun voucherReferenceIsCopied() {
        val view = n8.e_2(context, context)
        DispatchingClickListener(6, view, l8.b_2(m8.b_2(null))).onClick(null)
        // A null reference copies nothing.
        assertNull(clip())

        // A reference is copied under its own label and confirmed with a toast.
        DispatchingClickListener(6, view, l8.b_2(m8.b_2("1234 5678"))).onClick(null)
        assertEquals("Voucher code reference", clip()!!.description.label)
        assertEquals("1234 5678", clip()!!.getItemAt(0).text)
        assertEquals("Reference copied to the clipboard", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedInstructionsLinkIsLogged() {
        // Kind 7 cannot open the link here, and the failure is logged at ERROR under CO.e_2
        // instead of being thrown.
        DispatchingClickListener(7, n8.e_2(context, context), "https://example.com/instructions").onClick(null)
        val log = ShadowLog.getLogsForTag("CO.e_2").single()
        assertEquals(Log.ERROR, log.type)
        assertEquals("Couldn't open instructions in custom tab", log.msg)
    }

    @Test
    fun qrDownloadIsTrackedAndSaved() {
        val manager = DefaultAnalyticsManager()
        // An unconfined scope runs the save at once, so the download is recorded before the
        // assertions run.
        val delegate = m7.c_2(n7.a_2("pix", "00020126"), manager, CoroutineScope(Dispatchers.Unconfined))
        DispatchingClickListener(9, delegate, o7.d_2(context)).onClick(null)
        assertEquals("pix", manager.events.single().component)
        assertEquals(AnalyticsAction.DOWNLOAD, manager.events.single().action)
        assertEquals("qr_download_button", manager.events.single().target)
        // The saved name is the payment type, a dash, eight digits, an underscore and six digits,
        // followed by .png.
        assertTrue(delegate.downloads.single().matches(Regex("pix-\\d{8}_\\d{6}\\.png")))

        // Without a scope or a payment type the save throws, yet the event is tracked first, with
        // an empty component.
        val unscoped = m7.c_2(n7.a_2(null, null), manager, null)
        assertThrows(IllegalArgumentException::class.java) {
            DispatchingClickListener(9, unscoped, o7.d_2(context)).onClick(null)
        }
        assertEquals("", manager.events.last().component)
    }

    @Test
    fun pixCodeIsCopied() {
        // Kind 10 copies the code from the payload, not from the view.
        DispatchingClickListener(10, o7.g_2(context, context), m7.c_2(n7.a_2("pix", "00020126"), null, null)).onClick(null)
        assertEquals("Pix Code", clip()!!.description.label)
        assertEquals("00020126", clip()!!.getItemAt(0).text)
        assertEquals("Pix code copied to the clipboard", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun submitClickSubmitsOnceUntilTheButtonResets() {
        var submits = 0
        val button = w5.d_2(context)
        // The button is attached to a running activity, so its enabled state and posted callbacks
        // behave as they do on screen.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(button)
        val listener = DispatchingClickListener(11, button, e4.k_2(object : Y7.j {
            override fun r() {
                submits++
            }
        }))
        // The second immediate click is ignored, so only one submit happens and the button stays
        // disabled.
        listener.onClick(button)
        listener.onClick(button)
        assertEquals(1, submits)
        assertFalse(button.isEnabled)

        // After 500 ms a click submits again; the button is enabled again only after a further
        // 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        listener.onClick(button)
        assertEquals(2, submits)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(button.isEnabled)

        // A delegate that cannot submit only logs under CO.k_2.
        DispatchingClickListener(11, w5.d_2(context), e4.k_2(Any())).onClick(null)
        assertEquals("Component is currently not submittable, ignoring.", ShadowLog.getLogsForTag("CO.k_2").single().msg)
    }
}
