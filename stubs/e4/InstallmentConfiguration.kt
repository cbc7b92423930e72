package e4

/** Stand-in for the Adyen Checkout SDK's installment configuration: default options (a), per-card options (b), show amount (c). */
class InstallmentConfiguration(
    @JvmField val a: DefaultInstallmentOptions?,
    @JvmField val b: List<CardBasedInstallmentOptions>,
    @JvmField val c: Boolean,
)
