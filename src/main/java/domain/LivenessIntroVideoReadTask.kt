/*
 * When run, posts the held video state and its metadata as a Resource from the background
 * executor.
 */
package domain

class LivenessIntroVideoReadTask internal constructor(private val state: LivenessVideoState) :
    TaskLiveData<LivenessVideoState>() {

    override fun execute() {
        getAppExecutors().background().execute(::read)
    }

    private fun read() = postValue(
        Resource(null, state, null, false, null, state.getMetadata(), false, 93)
    )
}
