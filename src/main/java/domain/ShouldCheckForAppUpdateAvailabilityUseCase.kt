package domain

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import javax.inject.Inject

/** Whether to look for an update: not once the update prompt was shown to this version of the app. */
class ShouldCheckForAppUpdateAvailabilityUseCase @Inject constructor(
    private val context: Context,
    private val preferences: FastPrefsDataSource
) : BindableUseCase<Unit, Boolean>() {
    override suspend fun execute(params: Unit?): Boolean {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return preferences.readLong(FastPrefsDataSource.KEY_UPDATE_SHOWN_VERSION) != PackageInfoCompat.getLongVersionCode(info)
    }
}
