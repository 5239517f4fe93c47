/*
 * Each invocation writes back the negation of state's current Boolean.
 */
package o

class FlipBooleanCopy(
    private val state: CreatePublicKeyCredentialException<Boolean>,
) : (Boolean) -> Unit {
    /**
     * value is unused.
     */
    override fun invoke(value: Boolean) {
        flip()
    }

    fun flip() {
        state.read(!state.read())
    }
}
