package domain

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

/** Asks the app store whether a newer version of the app is available. */
class CheckForAppUpdateAvailabilityUseCase @Inject constructor(
    private val context: Context
) : BindableUseCase<Unit, Boolean>() {
    override suspend fun execute(params: Unit?): Boolean {
        val info = AppUpdateManagerFactory.create(context).appUpdateInfo.await()
        return info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
    }
}
