/*
 * Capture-result callback; invoke forwards each result to onResult, whose body is empty.
 */
package o

import common.CaptureResult

object GmsVersionCheck : (CaptureResult) -> Unit {

    override fun invoke(result: CaptureResult) {
        onResult(result)
    }

    fun onResult(result: CaptureResult) {
    }
}
