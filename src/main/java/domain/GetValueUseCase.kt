/*
 * Maps each emitted item to its value(), turning null into an empty string.
 */
package domain

class GetValueUseCase @InjectConstructor constructor(
    private val util: DataRepository
) : UseCase<String>() {

    override fun execute(): ResultStream<String> =
        util.observe()
            .map { degree -> degree.value().orEmpty() }
    }
