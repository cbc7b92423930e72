package com.adyen.checkout.core

/** Stand-in for the Adyen SDK's Environment: the base address of the server a component talks to. */
data class Environment(val baseUrl: String)
