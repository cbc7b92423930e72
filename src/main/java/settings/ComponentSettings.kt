/*
 * Each getter mirrors one field of CommonSettings; only getComponentConfig and getAmount may
 * return null, and the other getters never do.
 */
package settings

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.core.Environment
import java.util.Locale

/** The settings that every component has. */
interface ComponentSettings {
    fun isStoreEnabled(): Boolean

    fun getComponentConfig(): ComponentConfig?

    fun getClientKey(): String

    fun getAmount(): Amount?

    fun getEnvironment(): Environment

    fun getLocale(): Locale
}
