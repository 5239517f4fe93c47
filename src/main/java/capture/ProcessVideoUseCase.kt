/*
 * Runs the input from the current params through the video repository's process operation.
 */
package capture

class ProcessVideoUseCase @Injected constructor(private val video: VideoRepository) : UseCase<VideoParams, ProcessedVideo>() {
    override fun createOperation(): Operation<ProcessedVideo> =
        video.process(getParams().getInput())
}
