package o

internal class ViewModelsLambda(
    private val onValue: Function1<String, Unit>,
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(p1: String) {
        onValue.invoke(p1)
    }
}
