package com.adyen.checkout.ui.core.internal.ui.view

import android.content.Context
import android.widget.ImageView

/** Stand-in for the Adyen SDK's RoundCornerImageView: a plain ImageView. */
open class RoundCornerImageView(context: Context) : ImageView(context)
