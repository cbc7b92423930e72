package content

interface ContentFactory {
    fun onChanged(first: Int, second: Int, third: Int, flag: Boolean)

    fun onRangeChanged(first: Int, second: Int, third: Int, fourth: Int)
}
