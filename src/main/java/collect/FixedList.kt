package collect

/** A list that can't be changed. */
interface FixedList : List<Any?>
