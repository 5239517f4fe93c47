package core

class ResetCountUseCase @InjectConstructor constructor(
    private val countStore: CountStore
) : ObservableUseCase<Unit>() {

    override fun buildObservable(): ReactiveStream<Unit> {
        return ReactiveStream.Factory.fromAction(ReactiveStream.Companion) {
            countStore.setCount(0)
        }
    }
}
