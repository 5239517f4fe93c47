/*
 * On invocation, calls the key module's execute, passing the stored callback wrapped in a
 * DelegatingUnitCallback.
 */
package o

private class ReadWithCallbackAction(
    private val keyModule: SecurityPolicyKeyModule,
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        keyModule.execute(DelegatingUnitCallback(callback))
    }
}
