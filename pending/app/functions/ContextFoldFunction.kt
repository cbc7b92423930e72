package app.functions

class ContextFoldFunction(
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(acc: Any?, element: Any?): Any? = when (kind) {
        0 -> acc as Boolean
        1 -> (acc as Xf.i_2).plus(element as Xf.g_2)
        2 -> (acc as Xf.i_2).plus(element as Xf.g_2)
        3 -> (acc as Int) + 1
        4 -> {
            // A non-Int acc counts as 1; an acc of 0 returns the element itself instead of a
            // count.
            if (element is Ah.J0) ((acc as? Int) ?: 1).let { n ->
                if (n == 0) element else n + 1
            }
            else acc
        }
        5 -> (acc as Ah.J0?) ?: (element as? Ah.J0)
        6 -> acc as Fh.x_2?
        7 -> {
            val text = acc as String
            val item = element as Xf.g_2
            // The first item gets no leading separator, so items a and b give "a, b".
            if (text.isEmpty()) item.toString()
            else text + ", " + item
        }
        else -> plusAssumeCommon(acc as Xf.i_2, element as Xf.g_2)
    }

    // Adds element to acc; the entry stored under Xf.e_2.a is moved to the outermost position.
    private fun plusAssumeCommon(
        acc: Xf.i_2,
        element: Xf.g_2
    ): Xf.i_2 {
        var result: Xf.i_2 = element
        val removed = acc.minusKey(element.key)
        // If removing the element's key leaves Xf.j.a, the element alone is the result.
        if (removed !== Xf.j.a) {
            val interceptor = removed.get(Xf.e_2.a) as Xf.f_2?
            result = if (interceptor == null) Xf.d_2(element, removed)
            else {
                val left = removed.minusKey(Xf.e_2.a)
                // With nothing else left, the result is just the interceptor wrapping the element.
                if (left === Xf.j.a) Xf.d_2(interceptor, result)
                else Xf.d_2(interceptor, Xf.d_2(element, left))
            }
        }
        return result
    }
}
