/*
 * Tests the two adapters made by the constructors of PaymentOptionAdapter: one lists payment
 * options and reports clicks to a callback, the other shows label and value rows. Each test
 * submits a list, creates a holder against a plain FrameLayout parent and binds position 0.
 */
package app.paymentui

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentOptionAdapterTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun paymentOptionRowShowsTheNameAndForwardsClicks() {
        val clicked = ArrayList<g6.d_2>()
        val item = g6.d_2("visa", "Visa", null)
        // A click on the row's clickable view reaches this callback with the bound item.
        val adapter = PaymentOptionAdapter("scheme") { clicked.add(it) }
        adapter.submitList(listOf(item))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        val binding = (holder as S6.c_2).a
        assertEquals("Visa", (binding.d as TextView).text.toString())
        binding.b.performClick()
        assertEquals(listOf(item), clicked)
    }

    @Test
    fun informationRowInflatesTheLayoutAndShowsLabelAndValue() {
        val adapter = PaymentOptionAdapter(context, context)
        // The label is a string resource and the value is plain text; binding resolves the label,
        // which reads Confirm here.
        adapter.submitList(listOf(m8.a_2(0x7F12002C, "01/02/2030")))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0) as n8.h_2
        adapter.onBindViewHolder(holder, 0)
        // The holder wraps the inflated layout, whose view carries this id.
        assertEquals(0x7F0901E8, holder.a.b.id)
        assertEquals("Confirm", holder.a.c.text.toString())
        assertEquals("01/02/2030", holder.a.d.text.toString())
    }
}
