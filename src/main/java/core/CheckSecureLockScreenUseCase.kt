package core

import android.app.KeyguardManager
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import shared.BaseUseCase

/** Whether the device has a secure lock screen, which the app needs to keep its keys. */
class CheckSecureLockScreenUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) : BaseUseCase<Unit, Boolean, Throwable> {

    override suspend fun run(params: Unit?): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure
}
