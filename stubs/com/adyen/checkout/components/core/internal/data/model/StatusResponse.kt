package com.adyen.checkout.components.core.internal.data.model

/** Stand-in for the Adyen SDK's StatusResponse: a polled payment status. */
class StatusResponse(val resultCode: String?, val payload: String?)
