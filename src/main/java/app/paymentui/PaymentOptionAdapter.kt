/*
 * Serves two RecyclerView lists from one adapter, chosen by which constructor is used. Kind 0
 * shows g6.d_2 items, and each row passes clicks through DispatchingClickListener kind 0 to the
 * given callback. Kind 1 shows m8.a_2 label and value rows. Items come from a.f of the T_2 base,
 * which is built with a_2.d or i_2.d. Both view-holder methods switch on the same kind, so a
 * holder made in one branch is bound only by the matching branch.
 */
package app.paymentui

import A2.T_2

import B7.N_2

import S6.a_2
import S6.c_2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.adyen.checkout.ui.core.internal.ui.view.RoundCornerImageView

import n8.h_2
import n8.i_2

import og.H_2

import security.app.R

class PaymentOptionAdapter : T_2<Any, RecyclerView.ViewHolder> {
    // Selects which list this adapter shows.
    val kind: Int
    val owner: Any
    val payload: Any

    /**
     * owner keeps the payment method string passed to H_2.y for each icon, and payload keeps the
     * click callback.
     */
    constructor(paymentMethod: String, onItemClicked: (g6.d_2) -> Unit) : super(a_2.d) {
        kind = 0
        owner = paymentMethod
        payload = onItemClicked
    }

    constructor(context: Context, localizedContext: Context) : super(i_2.d) {
        kind = 1
        owner = context
        payload = localizedContext
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                val viewHolder = holder as c_2
                val item = a.f[position] as g6.d_2
                val paymentMethod = owner as String
                val onItemClicked = payload as (g6.d_2) -> Unit
                val binding = viewHolder.a
                (binding.b as LinearLayout).setOnClickListener(DispatchingClickListener(0, onItemClicked, item))
                (binding.d as AppCompatTextView).text = item.b
                val icon = binding.c as RoundCornerImageView
                H_2.y(icon, item.c, paymentMethod, item.a, null, 120)
            }
            else -> {
                val infoHolder = holder as h_2
                val field = a.f[position] as m8.a_2
                // field.a is read as a string resource id through the holder's context b.
                val binding = infoHolder.a
                (binding.c as TextView).text = infoHolder.b.getString(field.a)
                (binding.d as TextView).text = field.b
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (kind) {
            0 -> {
                val binding = N_2.C(LayoutInflater.from(parent.context), parent)
                return c_2(binding)
            }
            else -> {
                // The row is inflated with owner, while payload is handed to the holder for string
                // lookups.
                val view = LayoutInflater.from(owner as Context).inflate(R.layout.info_field_row, parent, false)
                // missingId is set to each id just before that id is looked up, so a null lookup
                // names the right view. For example, a row with a divider but no label reports
                // info_field_label.
                var missingId = R.id.info_field_divider
                val childView = eb.d_2.j(view, R.id.info_field_divider)
                if (childView != null) {
                    missingId = R.id.info_field_label
                    val labelView = eb.d_2.j(view, R.id.info_field_label) as TextView?
                    if (labelView != null) {
                        missingId = R.id.info_field_value
                        val valueView = eb.d_2.j(view, R.id.info_field_value) as TextView?
                        if (valueView != null) {
                            val binding = ic.f_2(view as LinearLayout, childView, labelView, valueView)
                            return h_2(binding, payload as Context)
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
