package ld

import java.util.Locale

/** Stand-in for the Adyen Checkout SDK's common component params mapper. */
class e_2 {
    companion object {
        @JvmStatic
        fun e(configuration: t4.n_2, locale: Locale, overrideParams: E4.i_2?, sessionParams: E4.n_2?): MappedParams =
            MappedParams(CommonParams(locale, configuration.amount), sessionParams)
    }
}
