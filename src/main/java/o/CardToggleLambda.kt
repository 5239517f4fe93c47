package o

/**
 * Flips the remembered boolean state it was given; the argument is ignored.
 */
internal class CardToggleLambda(
    private val checked: CreatePublicKeyCredentialException<kotlin.Boolean>,
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(1), Function1<kotlin.Boolean, kotlin.Unit> {
    override fun invoke(p1: kotlin.Boolean) { write() }
    fun write() {
        checked.read(!checked.read())
    }

}
