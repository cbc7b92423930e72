package settings

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.core.Environment
import java.util.Locale

/** The values of the settings that every component has. */
data class CommonSettings(
    @JvmField val storeEnabled: Boolean,
    @JvmField val componentConfig: ComponentConfig?,
    @JvmField val clientKey: String,
    @JvmField val amount: Amount?,
    @JvmField val environment: Environment,
    @JvmField val locale: Locale,
)
