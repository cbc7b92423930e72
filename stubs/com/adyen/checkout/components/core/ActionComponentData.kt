package com.adyen.checkout.components.core

import org.json.JSONObject

/** Stand-in for the Adyen SDK's ActionComponentData: payment data and details of a finished action. */
class ActionComponentData(@JvmField val paymentData: String?, @JvmField val details: JSONObject?)
