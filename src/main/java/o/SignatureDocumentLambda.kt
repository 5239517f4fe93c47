/*
 * A click handler for a contribution document card: each call builds a Card.Selected action and
 * passes it to the screen's action callback. The action carries the held item, a number derived
 * from the item's details, and the fixed text and style.
 */
package o

import app.ContributionDetails

internal class SignatureDocumentLambda(
    private val nr: ContributionsScreen,
    private val available: ValueHolder<ContributionItem>, private val s: String,
    private val drawable: ItemStyle
) : Function0<Unit> {
    override fun invoke() {
        read()
    }

    fun read() {
        // Resolve the screen's action callback and send the selected item to it
        val function = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(nr),
            1598841046,
            -1598841035,
            System.identityHashCode(nr)
        ) as (Any?) -> Any?
        val item = available.write()
        // This reads the same holder again, so the details belong to the item captured just above.
        val details = available.write().read()
        val number = ContributionDetails.read(
            arrayOf<Any?>(details),
            20367267,
            -20367267,
            System.identityHashCode(details)
        ) as Int
        function.invoke(
            ContributionsAction.Document.Card.Selected(
                item,
                number,
                s,
                drawable
            )
        )
    }
}
