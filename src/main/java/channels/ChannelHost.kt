package channels

import android.content.Context

/** A plug-in's host: the application context its channels run in. */
class ChannelHost(@JvmField val context: Context)
