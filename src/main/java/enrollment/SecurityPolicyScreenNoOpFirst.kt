/*
 * A stateless do-nothing callback; pass the shared INSTANCE instead of constructing one.
 */
package enrollment

internal class SecurityPolicyScreenNoOpFirst : Function0<Unit> {

    companion object {
        @JvmField
        val INSTANCE = SecurityPolicyScreenNoOpFirst()
    }

    override fun invoke() {
    }
}
