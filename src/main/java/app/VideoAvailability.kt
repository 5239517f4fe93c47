/*
 * Use case whose operation is the repository's video availability check, returned unchanged.
 */
package app

class VideoAvailability @Injectable constructor(
    private val video: VideoRepository
) : UseCase<Boolean>() {
    override fun buildOperation(): Operation<Boolean> {
       return video.checkAvailability()
    }
}
