/*
 * Forwards each selected value unchanged to the wrapped callback through read.
 */
package o

internal class ModelCallback(
    private val callback: CreatePublicKeyCredentialException<SelectionValue>,
) : (SelectionValue) -> Unit {
    override fun invoke(m: SelectionValue) {
        read(m)
    }

    fun read(
        m: SelectionValue,
    ) {
        callback.read(m)
    }
}
