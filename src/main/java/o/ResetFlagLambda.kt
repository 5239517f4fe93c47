/*
 * When invoked, passes false to the shared Boolean holder's read.
 */
package o

class ResetFlagLambda(
    private val flag: CreatePublicKeyCredentialException<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        flag.read(false)
    }
}
