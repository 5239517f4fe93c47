/*
 * For any scope passed in, builds a StatsCancellable that reports the held error's details to the
 * screen when disposed.
 */
package app

internal class ReadFactory(
    private val stats: BeneficiaryScreen,
    private val error: ScreenError,
) : (DisposableScope) -> DisposableResult {

    override fun invoke(listener: DisposableScope): DisposableResult {
        return StatsCancellable(
                stats,
                error
        )
    }
}
