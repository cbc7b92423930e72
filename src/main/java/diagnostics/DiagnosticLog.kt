package diagnostics

/** The app's in-memory diagnostic log; [logger]'s buffer collects the appended text. */
object DiagnosticLog {

    class Logger {
        @JvmField
        var buffer: Any = StringBuilder()
    }

    @JvmField
    val logger = Logger()
}
