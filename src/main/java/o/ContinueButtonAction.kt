/*
 * Acts as a no-argument callback that gets a handler from a dispatch call on the held identifier
 * and passes it a button-click event.
 */
package o

internal class ContinueButtonAction(
    private val identifier: IdentifierHolder
) : Function0<Unit> {

    override fun invoke() {
        perform()
    }

    /**
     * The dispatch result is cast to a one-argument function, so any other result type throws
     * ClassCastException.
     */
    fun perform() {
        ((BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(this.identifier), 1598841046, -1598841035,
            System.identityHashCode(this.identifier)
        ) as Function1<Any, Unit>)).invoke(
            CMSObjectIdentifiers.Event.Button.Click.INSTANCE
        )
    }

}
