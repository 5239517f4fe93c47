/*
 * Binds a fixed document id to a string callback as a no-argument action.
 */
package o

internal class DocumentClickAction(
    private val onClick: (String) -> Unit,
    private val documentId: String
) : () -> Unit {

    override fun invoke() {
        onClick(documentId)
    }
}
