package o

import core.Model

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Use case that turns the [ParentModel]s whose key matches the selected key into [Model]s.
 */
internal class KeyedItemsUseCase @Inject constructor(
  private val repository: LocalDataSource
) : UseCase<String, List<ParentModel>, List<Model>>() {

  // The parameter is not used; the repository is always queried the same way.
  override fun flowFor(parameter: String): Flow<Resource<List<ParentModel>>> =
    LocalDataSource.fetch(repository, false, false)

  /**
   * selectedKey() is called again for each element; when nothing matches, the result is an empty
   * list.
   */
  override fun execute(data: List<ParentModel>): List<Model> =
    data.filter { it.key() == selectedKey() }.map { ModelMapper.toModel(it) }

  /**
   * Matches what execute returns when no item has the selected key.
   */
  override fun emptyAction(): List<Model> = emptyList()
}
