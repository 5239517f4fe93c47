/*
 * Ignores its input and returns ViewState.write.initial, cast to ViewState.
 */
package o

internal object ResultMapperLambda : (ViewState) -> ViewState {
    override operator fun invoke(state: ViewState): ViewState = ViewState.write.initial as ViewState
}
