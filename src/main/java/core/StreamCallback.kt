package core

import domain.DocumentSelection

/** What a live stream service hears from the work it runs. */
interface StreamCallback {
    fun onResult(result: StreamResult)

    fun onError(result: StreamResult)

    fun onState(state: StreamState)

    fun onLoading(loadingStarted: Boolean, loadingFinished: Boolean, forceComplete: Boolean)
}

/** Outcome of one piece of a live stream's work. */
class StreamResult

/** A state that a live stream reached, with where it came from. */
open class StreamState(val status: DocumentSelection)
