package reports

import java.io.File

/** A crash report and the file it is stored in. */
class CrashReport(
    @JvmField val reportId: String,
    @JvmField val file: File,
)
