/*
 * Returns an operation built with fromCallable that reads the source's current text.
 */
package core

class TextOperationFactory(
    private val digest: TextSource
) : OperationFactory<String>() {
    override fun create(): Operation<String> =
        Operation.fromCallable {
            digest.currentText()
        }
}
