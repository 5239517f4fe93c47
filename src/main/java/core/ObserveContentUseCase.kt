/*
 * Streams the repository's content for a list of string parameters, mapping each raw ContentData
 * to a ContentModel, with a model holding an empty list as the initial value.
 */
package core

import kotlinx.coroutines.flow.Flow

class ObserveContentUseCase @DependencyConstructor constructor(
    private val repository: ContentRepository
) : FlowUseCase<List<String>, ContentData, ContentModel>() {
    override fun initialValue(): ContentModel {
        return ContentModel(emptyList())
    }

    override fun transform(raw: ContentData): ContentModel {
        return ContentMapper.toModel(raw)
    }

    override fun observe(params: List<String>): Flow<Resource<ContentData>> {
        return repository.observeContent(params)
    }
}
