package domain

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import javax.inject.Inject

/** Notes that the update prompt was shown to this version of the app. */
class MarkAppUpdateShownUseCase @Inject constructor(
    private val context: Context,
    private val preferences: FastPrefsDataSource
) : BindableUseCase<Unit, Unit>() {
    override suspend fun execute(params: Unit?) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        preferences.writeLong(FastPrefsDataSource.KEY_UPDATE_SHOWN_VERSION, PackageInfoCompat.getLongVersionCode(info))
    }
}
