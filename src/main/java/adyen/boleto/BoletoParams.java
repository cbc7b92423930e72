/*
 * Bundles the shared component settings with three Boleto-only options: the address settings and
 * whether the submit button and the email field are visible. Every ComponentSettings getter reads
 * straight through to the matching field of params, so these values change only by building a new
 * instance. Equality, hashing and the text form cover all four fields.
 */
package adyen.boleto;

import settings.CommonSettings;
import settings.ComponentConfig;
import settings.ComponentSettings;

import address.AddressSettings;

import com.adyen.checkout.components.core.Amount;
import com.adyen.checkout.core.Environment;

import java.util.Locale;

public final class BoletoParams implements ComponentSettings {
    public final CommonSettings params;
    public final boolean submitButtonVisible;
    public final AddressSettings addressParams;
    public final boolean emailVisible;

    /**
     * Stores the arguments as given; equals and hashCode later dereference params and
     * addressParams, so both must be non-null.
     */
    public BoletoParams(CommonSettings params, boolean submitButtonVisible, AddressSettings addressParams, boolean emailVisible) {
        this.params = params;
        this.submitButtonVisible = submitButtonVisible;
        this.addressParams = addressParams;
        this.emailVisible = emailVisible;
    }

    @Override
    public final boolean isStoreEnabled() {
        return this.params.storeEnabled;
    }

    @Override
    public final ComponentConfig getComponentConfig() {
        return this.params.componentConfig;
    }

    @Override
    public final String getClientKey() {
        return this.params.clientKey;
    }

    @Override
    public final Amount getAmount() {
        return this.params.amount;
    }

    @Override
    public final Environment getEnvironment() {
        return this.params.environment;
    }

    @Override
    public final Locale getLocale() {
        return this.params.locale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BoletoParams) {
            BoletoParams other = (BoletoParams) obj;
            // Fields are compared in the same order that hashCode mixes them, and a mismatch in
            // any one of them, even a single flag, makes the objects unequal.
            if (this.params.equals(other.params) && this.submitButtonVisible == other.submitButtonVisible) {
                return this.addressParams.equals(other.addressParams) && this.emailVisible == other.emailVisible;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Expands to ((params*31 + submit)*31 + address)*31 + email, where a boolean hashes to
        // 1231 for true and 1237 for false; for example, flipping only emailVisible from false to
        // true lowers the hash by 6.
        return Boolean.hashCode(this.emailVisible) + (this.addressParams.hashCode() + (this.params.hashCode() * 31 + Boolean.hashCode(this.submitButtonVisible)) * 31) * 31;
    }

    public final String toString() {
        // The printed labels, such as commonComponentParams and isSubmitButtonVisible, differ from
        // the field names, so a log search for params or submitButtonVisible will not match.
        StringBuilder sb2 = new StringBuilder("BoletoComponentParams(commonComponentParams=");
        sb2.append(this.params);
        sb2.append(", isSubmitButtonVisible=");
        sb2.append(this.submitButtonVisible);
        sb2.append(", addressParams=");
        sb2.append(this.addressParams);
        sb2.append(", isEmailVisible=");
        return sb2.append(this.emailVisible).append(")").toString();
    }
}
