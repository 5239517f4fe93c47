package support

import android.content.Intent
import android.net.Uri
import shared.ContextProvider

/** Where the app sends a user whom the server no longer serves. */
class BlockedScreens private constructor() {

    /** This version of the app is refused: the store page of the app, to update it. */
    fun appVersionBlocked(): Intent {
        val packageName = ContextProvider.getAppContext().packageName
        return Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** This device is refused: the app's settings page, from which the user can clear the app. */
    fun deviceBlocked(): Intent {
        val packageName = ContextProvider.getAppContext().packageName
        return Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    companion object {
        @JvmStatic
        val instance: BlockedScreens = BlockedScreens()
    }
}
