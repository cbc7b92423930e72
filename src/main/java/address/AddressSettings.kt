package address

/** The address settings of a component: the address form that it shows. */
data class AddressSettings(@JvmField val option: AddressOption)
