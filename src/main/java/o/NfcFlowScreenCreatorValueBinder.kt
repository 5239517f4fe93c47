package o

/** Binds the source's value and a fixed value to the scope's targets, then links both properties to the config. */
internal class NfcFlowScreenCreatorValueBinder(
    private val source: Source,
    private val value: Values.Value,
) : (Scope) -> Unit {

    override fun invoke(start: Scope) {
        Setter.assign(start.getFirstTarget(), source.get())
        // The second target always gets the fixed value given at construction, never a value read
        // from the scope.
        Setter.assign(start.getSecondTarget(), value)
        Connector.connect(start.getFirstProperty(), start.getConfig().getStartValue())
        Connector.connect(start.getSecondProperty(), start.getConfig().getEndValue())
    }
}
