package androidx.recyclerview.widget

/** Stand-in for androidx DiffUtil (AAR-only): the callback that compares list items. */
class DiffUtil private constructor() {

    abstract class ItemCallback<T> {
        abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean

        abstract fun areContentsTheSame(oldItem: T, newItem: T): Boolean
    }
}
