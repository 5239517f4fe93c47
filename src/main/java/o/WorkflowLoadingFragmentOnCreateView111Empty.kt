/*
 * A callback that does nothing when invoked, exposed as one shared instance for callers that need
 * a no-argument function.
 */
package o

internal class WorkflowLoadingFragmentOnCreateView111Empty : Function0<Unit> {
    override fun invoke() {
        // No operation
    }
    
    companion object
    {
        @JvmField
        internal val instance =
            WorkflowLoadingFragmentOnCreateView111Empty()
    }
}
