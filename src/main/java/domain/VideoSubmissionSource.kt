/*
 * Each call submits the stored video submission through the analytics binding and returns its
 * result as Resource LiveData.
 */
package domain

import androidx.lifecycle.LiveData

class VideoSubmissionSource(private val signature: MainViewModel, private val video: VideoSubmission) : () -> LiveData<Resource<SubmissionResult>> {
    override fun invoke(): LiveData<Resource<SubmissionResult>> = signature.getAnalyticsBinding().submitVideo(video)
}
