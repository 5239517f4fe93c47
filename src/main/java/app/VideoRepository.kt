package app

/** The video of the capture; its data source is bound by the injector. */
interface VideoRepository {

    /** The work that tells whether the video is available. */
    fun checkAvailability(): Operation<Boolean>
}
