package E4

/** Stand-in for the Adyen Checkout SDK's override of component params (only its presence is read). */
interface i_2
