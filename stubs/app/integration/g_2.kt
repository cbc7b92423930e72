package app.integration

/** Stand-in for the Adyen Checkout SDK's card component params. */
data class g_2(
    @JvmField val commonParams: Any,
    @JvmField val isSubmitButtonVisible: Boolean,
    @JvmField val isHolderNameRequired: Boolean,
    @JvmField val supportedCardTypes: List<J4.d_2>,
    @JvmField val shopperReference: String?,
    @JvmField val isStorePaymentFieldVisible: Boolean,
    @JvmField val socialSecurityNumberVisibility: e4.t_2,
    @JvmField val kcpAuthVisibility: e4.s_2,
    @JvmField val installmentParams: r_2?,
    @JvmField val addressParams: D.c_2,
    @JvmField val cvcVisibility: e_2,
    @JvmField val storedCvcVisibility: u_2,
)
