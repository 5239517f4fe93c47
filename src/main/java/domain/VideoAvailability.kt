/*
 * Reports video availability by wrapping videoConfiguration.isVideoAvailable() in a LazyResult,
 * returned as this use case's Boolean result.
 */
package domain

class VideoAvailability @Injectable constructor(
    private val videoConfiguration: VideoConfiguration
) : SingleUseCase<Boolean>() {

    override fun isAvailable(): LazyResult<Boolean> {

        return LazyResult.create {
            videoConfiguration.isVideoAvailable()
        }
    }
}
