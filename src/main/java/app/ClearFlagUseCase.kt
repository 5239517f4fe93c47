/*
 * Sets the repository flag to false, with the outcome wrapped by UseCaseResult.of.
 */
package app

public class ClearFlagUseCase @InjectConstructor constructor(
  private val repository: FlagRepository
) : UseCase<Unit>() {
  override fun execute(): UseCaseResult<Unit> =
      UseCaseResult.of {
        repository.setFlag(false)
      }
}
