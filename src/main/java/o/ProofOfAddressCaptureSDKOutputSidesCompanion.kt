/*
 * Exposes a LiveData that receives one StudioModuleInfo as soon as IdClient finishes its ID
 * request. The request starts when the object is constructed, and the completion listener posts
 * the outcome.
 */
package o

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task

class ProofOfAddressCaptureSDKOutputSidesCompanion(
    context: Context
) : MutableLiveData<StudioModuleInfo>() {

    private val client = IdClient.create(context)

    init {
        // The request starts during construction, so an observer may attach after the value has
        // been posted.
        observeTask()
    }

    private fun observeTask() {
        client.requestId()
            .addOnCompleteListener { task ->
                postResult(
                    this@ProofOfAddressCaptureSDKOutputSidesCompanion,
                    task
                )
            }
    }

    private companion object {
        private fun postResult(
            liveData: ProofOfAddressCaptureSDKOutputSidesCompanion,
            task: Task<*>
        ) {
            if (task.isSuccessful) {
                // A successful task with a null result is posted as an empty string.
                val result = task.result as String?
                liveData.postValue(StudioModuleInfo(result ?: ""))
            } else {
                // A failed task posts a StudioModuleInfo built from a zero byte in place of an ID.
                liveData.postValue(StudioModuleInfo(0.toByte()))
            }
        }
    }
}
