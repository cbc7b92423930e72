package n8

import androidx.recyclerview.widget.DiffUtil

/** Stand-in for the Adyen SDK's voucher information item callback (shrunk name): compares by equality. */
class i_2 : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    companion object {
        @JvmField
        val d = i_2()
    }
}
