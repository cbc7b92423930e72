/*
 * Exposes one shared AddressOption instance through INSTANCE, and the class holds no other state.
 */
package adyen.boleto;

import address.AddressOption;

public final class DefaultProvider implements AddressOption {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
