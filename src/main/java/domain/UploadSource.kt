/*
 * Each call uploads the stored media payload through the analytics binding and returns the
 * UploadResult as Resource LiveData.
 */
package domain

import androidx.lifecycle.LiveData

class UploadSource(private val signature: MainViewModel, private val id: String, private val type: String, private val activity: String, private val video: MediaPayload) : () -> LiveData<Resource<UploadResult>> {
    /**
     * The three String arguments are positional, so reordering them would still compile.
     */
    override fun invoke(): LiveData<Resource<UploadResult>> = signature.getAnalyticsBinding().upload(
                            id,
                            type,
                            activity,
                            video
                        )
}
