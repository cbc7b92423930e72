/*
 * A source reports how each load ended through these calls: completed, canceled, or failed with
 * its IOException and a canceled flag.
 */
package manifest

import java.io.IOException
import source.LoadInfo

/** The player's listener of a source's loads. */
interface LoadEventListener {

    fun loadCompleted(info: LoadInfo, dataType: Int)

    fun loadCanceled(info: LoadInfo, dataType: Int)

    fun loadError(info: LoadInfo, dataType: Int, error: IOException, wasCanceled: Boolean)
}
