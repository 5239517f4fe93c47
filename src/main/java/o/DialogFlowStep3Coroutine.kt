/*
 * Passes the stored request to DialogFlow.requestDialog and returns its handle, which may be null.
 */
package o

import common.DialogHandle

internal class DialogFlowStep3Coroutine(private val request: DialogRequest) {
    suspend operator fun invoke(): DialogHandle? {
        return DialogFlow.requestDialog(request)
    }
}
