/*
 * Turns JSON listener callbacks into outcomes sent to a sink: success carries the holder's text in
 * a completed state, and errors send a failure state.
 */
package app

import org.json.JSONObject

class ResultForwardingListener internal constructor(
    private val observers: ValueSink<in Outcome<CompletionState>>,
    private val result: ResultHolder,
) : JsonResultListener {

    override fun onSuccess(`object`: JSONObject) {
        // The received JSON object is not read, and the text comes from the holder instead.
        val s: String = result.text()

        observers.send(
            Outcomes.create(
                CompletionState(true, s),
                null,
                null,
                null,
                null,
                15
            )
        )
    }

    /**
     * The exception's details are dropped.
     */
    override fun onError(e: com.fenvarel.mvip.MVIPException) {
        observers.send(
            Outcomes.create(
                CompletionState.Factory.failure(),
                null,
                null,
                null,
                null,
                15
            )
        )
    }
}
