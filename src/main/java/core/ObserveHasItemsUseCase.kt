/*
 * Reports whether the repository has items for the request's type name, turning the observed count
 * into a boolean, with false as the default value.
 */
package core

import kotlinx.coroutines.flow.Flow

class ObserveHasItemsUseCase @DependencyConstructor constructor(
    private val repository: ItemRepository
) : FlowUseCase<TypedRequest, Int, Boolean>() {
    override fun transform(raw: Int): Boolean {
        // Zero and negative counts both give false.
        return raw > 0
    }

    override fun defaultValue(): Boolean {
        return false
    }

    override fun execute(params: TypedRequest): Flow<Resource<Int>> {
        return repository.observeCount(params.type().name)
    }
}
