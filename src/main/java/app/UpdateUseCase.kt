/*
 * Performs an update in two ways: execute writes params.value through the local Repository inside
 * an Outcome, while buildOperation sends the id and value to ApiRepository.
 */
package app

class UpdateUseCase @InjectConstructor constructor(
    private val digest: Repository,
    private val util: ApiRepository,
) : UseCase<UpdateParams, Unit>() {

    override fun execute(): Outcome<Unit> {
        return Outcome.fromAction {
            digest.update(params.value)
        }
    }

    /**
     * The reply is discarded, and every emitted item maps to true.
     */
    override fun buildOperation(): Operation<Boolean> = util.update(params().id(), UpdateBody(params().value())).map { _ ->
        true
    }
}
