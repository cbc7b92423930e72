package app.supplier

/** Supplies an instance. */
interface InstanceSupplier {
    fun get(): Any
}
