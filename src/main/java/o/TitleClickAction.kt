package o

internal class TitleClickAction(
    private val nr: ContributionsScreen
) : Function0<Unit> {

    override fun invoke() {
        read()
    }

    fun read() {
        // Resolve the screen's action callback and send the title click to it
        (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(nr),
            1598841046,
            -1598841035,
            System.identityHashCode(nr)
        ) as (Any?) -> Any?).invoke(ContributionsAction.Document.Card.TitleClicked)
    }
}
