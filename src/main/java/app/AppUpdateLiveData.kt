/*
 * Exposes whether an in-app update can be installed right now, as an observable UpdateState. Each
 * time the LiveData gains an active observer, onActive asks the Play update manager for update
 * info, and the completion listener posts either an AvailableUpdate or UpdateState(false).
 */
package app

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

public class AppUpdateLiveData(context: Context): MutableLiveData<UpdateState>() {

    private fun checkForUpdate() {
        val liveData = this
        // postValue is used because the listener is not known to run on the main thread. A failed
        // task, an unavailable update or a disallowed immediate type all post UpdateState(false).
        appUpdateManager.appUpdateInfo.addOnCompleteListener {
            if (it.isSuccessful) {
                val result = it.result
                if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    liveData.postValue(AvailableUpdate(liveData.appUpdateManager, result))
                } else {
                    liveData.postValue(UpdateState(false))
                }
            } else {
                liveData.postValue(UpdateState(false))
            }
        }
    }

    /**
     * Property initializers run during construction, so this is set before onActive can ever call
     * checkForUpdate.
     */
    private val appUpdateManager = AppUpdateManagerFactory.create(context)

    public override fun onActive() {
        super.onActive()
        checkForUpdate()
    }
}
