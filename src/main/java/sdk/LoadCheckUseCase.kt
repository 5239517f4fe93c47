/*
 * Loads from the repository, mapping success to true and any error to a computed true result, then
 * marks the store checked and saves that result.
 */
package sdk

class LoadCheckUseCase @InjectConstructor constructor(
    private val digest: StateStore,
    private val cipher: DataRepository,
) : AsyncUseCase<Boolean>() {
    override fun execute(): AsyncResult<Boolean> {
        return cipher.load()
            .map { true }
            .switchError {
                ResultFactory.create(true, ResultOrigin.COMPUTED)
            }
            .map { result ->
                digest.setChecked(true)
                digest.setResult(result)
                result
            }
    }
}
