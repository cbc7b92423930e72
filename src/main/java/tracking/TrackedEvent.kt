/*
 * Holds one logged event's app id, name and parameters, all of them nullable.
 */
package tracking

import android.os.Bundle

class TrackedEvent(@JvmField val appId: String?, @JvmField val name: String?, @JvmField val params: Bundle?)
