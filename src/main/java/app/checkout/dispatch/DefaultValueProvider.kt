package app.checkout.dispatch

/** Supplies a flag's default value. */
interface DefaultValueProvider {
    fun getDefaultValue(): Any?
}
