package address

/** Which address form a component shows. */
interface AddressOption
