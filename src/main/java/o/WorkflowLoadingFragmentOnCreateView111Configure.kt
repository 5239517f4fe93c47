/*
 * Forwards the scope it is invoked with to
 * r8lambdauj1OHlO4pRkn190NdGeIcQwvIZ8.IconCompatParcelizer, together with
 * AppColors.getLoadingBackground() and fixed remaining arguments. The shared instance field lets
 * callers reuse one stateless object.
 */
package o

internal class WorkflowLoadingFragmentOnCreateView111Configure : Function1<r8lambdauj1OHlO4pRkn190NdGeIcQwvIZ8, Unit> {
    override fun invoke(p1: r8lambdauj1OHlO4pRkn190NdGeIcQwvIZ8) = configure(scope = p1)
    
    fun configure(scope: r8lambdauj1OHlO4pRkn190NdGeIcQwvIZ8) {
        r8lambdauj1OHlO4pRkn190NdGeIcQwvIZ8.IconCompatParcelizer(
            scope,
            AppColors.getLoadingBackground(),
            0.0f,
            0L,
            0.0f,
            null,
            0,
            126
        )
    }
    
    companion object
    {
        @JvmField
        internal val instance =
            WorkflowLoadingFragmentOnCreateView111Configure()
    }
}
