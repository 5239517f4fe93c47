package o

/** Binds a config value and a source value to the scope's targets, then links both properties to the config. */
internal class NfcFlowScreenCreatorConfigBinder(
    private val source: Source,
) : (Scope) -> Unit {

    override fun invoke(start: Scope) {
        // The first target's value comes from the scope's own config rather than from the
        // constructor source.
        Setter.assign(start.getFirstTarget(), start.getConfig().getOther())
        Setter.assign(start.getSecondTarget(), source.getOther())
        Connector.connect(start.getFirstProperty(), start.getConfig().getStartValue())
        Connector.connect(start.getSecondProperty(), start.getConfig().getEndValue())
    }
}
