/*
 * Saves params' primary value, then its secondary value, into the ValueStore inside one
 * UseCaseResult action.
 */
package core

class StoreValuesUseCase(private val digest: ValueStore) : UseCase<StoreValuesParams, Unit>() {
    override fun buildResult(): UseCaseResult<Unit> {
        return UseCaseResult.fromAction {
            digest.savePrimaryValue(params().primaryValue())
            digest.saveSecondaryValue(params().secondaryValue())
        }
    }
}
