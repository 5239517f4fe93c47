/*
 * Navigates to the destination and arguments taken from params when the operation runs.
 */
package capture

class NavigateUseCase @InjectedConstructor constructor(private val navigator: Navigator) : UseCase<ScreenParams, Unit>() {
    override fun buildOperation(): Operation<Unit> = Operation.Companion.fromBlock { navigator.navigate(params().destination(), params().arguments()) }
}
