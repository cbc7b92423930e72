package F4

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Stand-in for the Adyen SDK's date helper (shrunk name): a file-name timestamp. */
object d_2 {
    fun a(calendar: Calendar): String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(calendar.time)
}
