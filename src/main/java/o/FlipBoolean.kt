/*
 * Callback that negates the Boolean held in state on every call.
 */
package o

class FlipBoolean(
    private val state: CreatePublicKeyCredentialException<Boolean>,
) : (Boolean) -> Unit {
    /**
     * The argument is ignored.
     */
    override fun invoke(value: Boolean) {
        flip()
    }

    fun flip() {
        state.read(!state.read())
    }
}
