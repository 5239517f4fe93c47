package o

/** Binds values taken from two sources to the scope's targets, then links both properties to the config. */
internal class NfcFlowScreenCreatorSourceBinder(
    private val first: Source,
    private val second: Source,
) : (Scope) -> Unit {

    override fun invoke(start: Scope) {
        Setter.assign(start.getFirstTarget(), first.get())
        // The second source is read through getOther, not get as the first source is.
        Setter.assign(start.getSecondTarget(), second.getOther())
        Connector.connect(start.getFirstProperty(), start.getConfig().getStartValue())
        Connector.connect(start.getSecondProperty(), start.getConfig().getEndValue())
    }
}
