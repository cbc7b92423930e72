/*
 * Runs one of twelve click actions, chosen by kind, from a single View.OnClickListener. owner and
 * payload are cast to whatever the chosen branch needs, and only at click time. So a wrong pairing
 * shows up as a ClassCastException on tap, not when the listener is built. Several branches log
 * through LoggerHolder with a tag built from a class name. Any kind outside 0 to 11 goes to
 * InAppMessageFullView.h.
 */
package app.paymentui

import G1.k_2

import Y7.j

import analytics.AnalyticsAction
import analytics.AnalyticsEvent
import analytics.DefaultAnalyticsManager

import a5.E0_2
import a5.x0_2

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView

import b5.r_2
import b5.t_2

import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.dropin.internal.ui.DropInActivity
import com.braze.ui.inappmessage.views.InAppMessageFullView

import io.branch.referral.validators.IntegrationValidatorDialogRowItem

import java.util.Calendar

import kotlinx.coroutines.launch

import logging.LogLevel
import logging.LoggerHolder

import security.app.R

/**
 * Holds no state beyond its three constructor values. PaymentOptionAdapter creates it with kind 0,
 * the item callback and the bound item.
 */
class DispatchingClickListener(
    // Selects which click action runs.
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The cast to a function type only checks at runtime that owner is a Function1, so
                // a wrong parameter type fails later, inside the callback. Kinds 0 and 3 run the
                // same code.
                val onItemClicked = owner as (g6.d_2) -> Unit
                onItemClicked.invoke(payload as g6.d_2)
            }
            1 -> {
                val option = payload as r_2
                val dropIn = owner as E0_2?
                if (dropIn != null && option.a == 3) {
                    // Reached only when the E0_2 owner is non-null and option.a equals 3;
                    // otherwise the click does nothing.
                    val builder = k_2(dropIn.requireContext())
                    val params = builder.c as i.c_2
                    params.d = params.a.getText(R.string.option_dialog_title)
                    params.f = params.a.getText(R.string.option_dialog_message)
                    builder.x(R.string.option_dialog_cancel, a5.c_2(3))
                    builder.y(R.string.option_dialog_confirm, x0_2(dropIn, 1))
                    builder.A()
                }
            }
            2 -> {
                val dropIn = owner as E0_2?
                val option = payload as t_2
                if (dropIn != null) {
                    val level = LogLevel.DEBUG
                    if (LoggerHolder.logger.isLoggable(level)) {
                        val name = E0_2::class.java.name
                        val outerName = name.substringBefore('$')
                        val simpleName = outerName.substringAfterLast('.')
                        // For E0_2 the name is a5.E0_2, which has no '$'; substringAfterLast gives
                        // E0_2, so the tag is CO.E0_2. A simple name ending in Kt loses that
                        // suffix, and an empty one falls back to the full name.
                        val tag = "CO." + (if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name)
                        LoggerHolder.logger.log(level, tag, "onPaymentMethodSelected - " + option.b, null)
                    }
                    val host = dropIn.v()
                    // option.a indexes the list in dropIn.y().c. An out-of-range index or a
                    // non-PaymentMethod entry throws before DropInActivity.v runs.
                    val method = (dropIn.y().c as List<*>)[option.a] as PaymentMethod
                    (host as DropInActivity).v(method)
                }
            }
            3 -> {
                val onItemClicked = owner as (g6.d_2) -> Unit
                onItemClicked.invoke(payload as g6.d_2)
            }
            4 -> {
                val row = owner as IntegrationValidatorDialogRowItem
                val context = payload as Context
                // LinkMovementMethod is what makes the row.e anchor in the TextView respond to
                // taps. With setCancelable(false), the back button and outside touches cannot
                // close the dialog.
                val dialog = AlertDialog.Builder(context)
                dialog.setMessage(row.d + "\n")
                val infoTextView = TextView(context)
                infoTextView.movementMethod = LinkMovementMethod.getInstance()
                infoTextView.gravity = Gravity.CENTER_HORIZONTAL
                infoTextView.text = Html.fromHtml("<a href=\"" + row.e + "\">More info</a>")
                dialog.setView(infoTextView)
                dialog.setCancelable(false)
                dialog.setPositiveButton("OK", a5.c_2(6))
                dialog.create().show()
            }
            5 -> {
                val onItemClicked = owner as (k4.f_2) -> Unit
                onItemClicked.invoke(payload as k4.f_2)
            }
            6 -> {
                val voucherView = owner as n8.e_2
                // Nothing is passed on when d is null. The message text comes from voucherView.r,
                // not from voucherView.context.
                val reference = ((payload as l8.b_2).f.value as m8.b_2).d
                if (reference != null) {
                    val context = voucherView.context
                    val localizedContext = voucherView.r
                    Ua.f_2.g(context, "Voucher code reference", reference, localizedContext.getString(R.string.voucher_reference_copied))
                }
            }
            7 -> {
                val voucherView = owner as n8.e_2
                val instructionsUrl = payload as String
                val context = voucherView.context
                val uri = Uri.parse(instructionsUrl)
                // The boolean only chooses between a DEBUG and an ERROR log line; no other action
                // follows.
                if (D.c_2.y(context, uri)) {
                    val level = LogLevel.DEBUG
                    if (LoggerHolder.logger.isLoggable(level)) {
                        val name = n8.e_2::class.java.name
                        val outerName = name.substringBefore('$')
                        val simpleName = outerName.substringAfterLast('.')
                        val tag = "CO." + (if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name)
                        LoggerHolder.logger.log(level, tag, "Successfully opened instructions in custom tab", null)
                    }
                } else {
                    val level = LogLevel.ERROR
                    if (LoggerHolder.logger.isLoggable(level)) {
                        val name = n8.e_2::class.java.name
                        val outerName = name.substringBefore('$')
                        val simpleName = outerName.substringAfterLast('.')
                        val tag = "CO." + (if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name)
                        LoggerHolder.logger.log(level, tag, "Couldn't open instructions in custom tab", null)
                    }
                }
            }
            8 -> {
                val delegate = owner as D4.b_2
                val voucherView = payload as n8.g_2
                // owner is cast to D4.b_2 but must also be an l8.b_2, or the second cast fails.
                val context = voucherView.context
                (delegate as l8.b_2).d(context)
            }
            9 -> {
                val delegate = owner as D4.b_2
                val qrView = payload as o7.d_2
                val context = qrView.context
                val qrDelegate = delegate as m7.c_2
                val code = (qrDelegate.j.value as n7.a_2).b
                // A null code becomes an empty string, so the file name is just "-" plus the
                // timestamp plus ".png", and the event carries "" too.
                val codeName = code ?: ""
                val timestamp = F4.d_2.a(Calendar.getInstance())
                val fileName = String.format("%s-%s.png", codeName, timestamp)
                val event = AnalyticsEvent(codeName, AnalyticsAction.DOWNLOAD, "qr_download_button", null, null, null, null, 4039)
                // The event is tracked, when qrDelegate.i is set, before the launch. If
                // qrDelegate.x is null, requireNotNull then throws IllegalArgumentException after
                // tracking has happened.
                val tracker = qrDelegate.i
                if (tracker != null) {
                    (tracker as DefaultAnalyticsManager).trackEvent(event)
                }
                val scope = requireNotNull(qrDelegate.x)
                scope.launch(block = m7.a_2(qrDelegate, context, fileName, null))
            }
            10 -> {
                val qrView = owner as o7.g_2
                // Follows the case 6 pattern: field c is passed on only when non-null, with the
                // message taken from qrView.b.
                val pixCode = ((payload as m7.c_2).j.value as n7.a_2).c
                if (pixCode != null) {
                    val context = qrView.context
                    val localizedContext = qrView.b
                    Ua.f_2.g(context, "Pix Code", pixCode, localizedContext.getString(R.string.pix_code_copied))
                }
            }
            11 -> {
                val button = owner as w5.d_2
                val component = payload as e4.k_2
                // These two updates run on every click, before the e guard.
                w5.d_2.a(button, false)
                button.d = true
                // The first click with e false sets it and tries to submit; later clicks skip this
                // block while e stays true. If component.d.a() is not a j, only an ERROR line is
                // logged.
                if (!button.e) {
                    button.e = true
                    val submittable = component.d.a() as? j
                    if (submittable != null) {
                        submittable.r()
                    } else {
                        val level = LogLevel.ERROR
                        if (LoggerHolder.logger.isLoggable(level)) {
                            val name = component.javaClass.name
                            val outerName = name.substringBefore('$')
                            val simpleName = outerName.substringAfterLast('.')
                            val tag = "CO." + (if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name)
                            LoggerHolder.logger.log(level, tag, "Component is currently not submittable, ignoring.", null)
                        }
                    }
                }
                // Posted on every click, these run by delay, not by code order: the one built with
                // 0 runs at 100 ms, then 1 at 500 ms, then 2 at 1000 ms.
                button.postDelayed(w5.c_2(button, 2), 1000L)
                button.postDelayed(w5.c_2(button, 0), 100L)
                button.postDelayed(w5.c_2(button, 1), 500L)
            }
            else -> {
                InAppMessageFullView.h(owner as InAppMessageFullView, payload as View, view)
            }
        }
    }
}
