/*
 * A validator whose state can be put into an Android Bundle.
 */
package display

import android.os.Bundle

interface ExpiryValidator {
    fun toBundle(): Bundle
}
