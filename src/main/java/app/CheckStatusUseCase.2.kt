package app

class CheckStatusUseCase @InjectConstructor constructor(
    private val impl: StatusRepository
) : SingleUseCase<Boolean>() {

    override fun execute(): AsyncResult<Boolean> {
        return impl.check()
            .map { true }
            .switchError {
                AsyncResult.fromCallable(AsyncResult.Companion) { false }
            }
    }
}
