package D4

/** Stand-in for the Adyen SDK's action delegate type (shrunk name). */
interface b_2
