package lists

/** Helps a RecyclerView scroll to its items. */
class ScrollHelper
