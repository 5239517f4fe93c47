package app

class UpdateUseCase @InjectConstructor constructor(
    private val digest: Repository,
) : UseCase<UpdateParams, Unit>() {

    override fun execute(): Outcome<Unit> {
        return Outcome.fromAction {
            digest.update(params.value)
        }
    }
}
