package k4

/** Stand-in for an Adyen SDK list item (shrunk name); only its type is used. */
class f_2
