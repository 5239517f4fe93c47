/*
 * Reports whether the provider's flag is enabled, wrapped in an Outcome result.
 */
package o

class FlagEnabledUseCase @InjectConstructor constructor(
    private val flagProvider: FlagProvider
) : OutcomeUseCase<Boolean>() {

    override fun execute(): Outcome<Boolean> = Outcome {
        flagProvider.isEnabled()
    }
}
