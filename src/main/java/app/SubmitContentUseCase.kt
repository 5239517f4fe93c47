/*
 * Converts params.payload with PayloadMapper, submits it under params.id, and maps every emitted
 * response to true.
 */
package app

class SubmitContentUseCase @Injectable constructor(
    private val contentRepository: ContentRepository
) : UseCase<SubmitContentParams, Boolean>() {

    override fun buildStream(): DataStream<Boolean> {
        return contentRepository.submit(
            params.id,
            PayloadMapper.toRequest(params.payload)
        ).map { true }
    }
}
