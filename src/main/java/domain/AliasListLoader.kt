package domain

import kotlinx.coroutines.flow.Flow

/**
 * Exposes the alias list flow from [Dependencies], with an empty list as the empty value.
 */
class AliasListLoader @InjectConstructor constructor(
    private val dependencies: Dependencies,
) : ListBase<AliasItem>() {
    override fun source(): Flow<StepResult<List<AliasItem>>> = dependencies.flow()
    override fun transform(current: List<AliasItem>): List<AliasItem> = current
    /**
     * When nothing has loaded, callers get an empty list rather than null.
     */
    override fun emptyValue(): List<AliasItem> = emptyList()
}
