/*
 * A stateless do-nothing callback; pass the shared INSTANCE instead of constructing one.
 */
package enrollment

internal class SecurityPolicyScreenNoOpSecond : Function0<Unit> {

    companion object {
        @JvmField
        val INSTANCE = SecurityPolicyScreenNoOpSecond()
    }

    override fun invoke() {
    }
}
