/*
 * Observes the stored profile and maps each value through ProfileSummaryMapper, which yields null
 * for a null profile.
 */
package domain

import androidx.lifecycle.LiveData

class ProfileSummarySource(private val signature: MainViewModel) : () -> LiveData<ProfileSummary> {
    override fun invoke(): LiveData<ProfileSummary> = LiveDataMapper.map(signature.getDatabase().profileDao().getProfile(),ProfileSummaryMapper)
}
