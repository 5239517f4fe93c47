/*
 * Gets its Boolean result by returning what the given MacProvider provides.
 */
package o

class DelegatingBooleanResult(
    private val macProvider: MacProvider,
) : BaseResult<Boolean>() {
    override fun buildResult(): ResultHolder<Boolean> =
        macProvider.provideResult()

}
