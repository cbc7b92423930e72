package S6

import androidx.recyclerview.widget.DiffUtil

/** Stand-in for the Adyen SDK's payment option item callback (shrunk name): compares by equality. */
class a_2 : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    companion object {
        @JvmField
        val d = a_2()
    }
}
