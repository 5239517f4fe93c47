/*
 * Maps each adjust state through StateMapper and stores the result in the binding's state
 * LiveData.
 */
package o

internal class StateApplyLambda(private val screen: ScreenViewModel) : (AdjustState) -> Unit {
    override fun invoke(state: AdjustState) {
        LiveDataSetter.setLiveValue(screen.binding().stateLiveData(), StateMapper.map(state))
    }
}
