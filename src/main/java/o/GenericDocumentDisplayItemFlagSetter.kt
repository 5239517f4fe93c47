/*
 * Wraps a boolean holder as a no-argument callback that passes true to the holder's read method.
 */
package o

internal class GenericDocumentDisplayItemFlagSetter(private val e : CreatePublicKeyCredentialException<Boolean>) : Function0<Unit> {
    override fun invoke(): Unit {
        return setFlag()
    }

    fun setFlag() {
        e.read(true)
    }
}
