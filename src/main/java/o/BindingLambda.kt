/*
 * Maps each bind event through EventMapper and stores the result in the binding's key LiveData.
 */
package o

internal class BindingLambda(private val screen: ScreenViewModel) : (BindEvent) -> Unit {
    override fun invoke(v: BindEvent) {
        LiveDataSetter.setLiveValue(screen.binding().keyLiveData(), EventMapper.map(v))
    }
}
