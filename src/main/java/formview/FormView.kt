package formview

/** A form component's view and the delegate it reports to. */
class FormView(
    @JvmField val delegate: Any?,
)
