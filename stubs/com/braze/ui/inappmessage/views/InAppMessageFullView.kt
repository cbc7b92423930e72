package com.braze.ui.inappmessage.views

import android.content.Context
import android.view.View

/** Stand-in for Braze's full in-app message view: h() keeps the view that was clicked in it. */
open class InAppMessageFullView(context: Context) : View(context) {
    @JvmField
    var clicked: View? = null

    companion object {
        @JvmStatic
        fun h(message: InAppMessageFullView, content: View, clicked: View?) {
            message.clicked = clicked
        }
    }
}
