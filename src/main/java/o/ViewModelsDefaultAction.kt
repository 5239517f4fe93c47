package o

internal class ViewModelsDefaultAction(
    private val write: Function1<CardsEvents.ActivityViewModelLazyKt.IconCompatParcelizer, Unit>
) : Function0<Unit> {
    override fun invoke() {
        write(CardsEvents.ActivityViewModelLazyKt.IconCompatParcelizer.viewModels)
    }
}
