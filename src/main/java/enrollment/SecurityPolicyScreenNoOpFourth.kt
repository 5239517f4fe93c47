/*
 * A stateless do-nothing callback; pass the shared INSTANCE instead of constructing one.
 */
package enrollment

internal class SecurityPolicyScreenNoOpFourth : Function0<Unit> {

    companion object {
        @JvmField
        val INSTANCE = SecurityPolicyScreenNoOpFourth()
    }

    override fun invoke() {
    }
}
