/*
 * Exposes the repository's event stream as a use case that ignores every event and yields Unit.
 */
package o

import kotlinx.coroutines.flow.Flow

class GroupingVoidHandler @InjectConstructor constructor(
    private val source: ProductsRepository,
) : ResultFlowUseCase<Void, Unit>() {
    override fun eventFlow(): Flow<Resource<Void>> =
        source.observeEvents()

    override fun handle(entity: Void) {
    }

    override fun defaultValue() = Unit
}
