/*
 * Exposes a generic Activity as one of two concrete screen types by casting it, so each provider
 * only works when the host really is that activity.
 */
package ro.fenbeto.commons.di.module

import android.app.Activity

import ro.fenbeto.commons.ui.activity.ConfirmationActivity
import ro.fenbeto.commons.ui.activity.PickSingleContactPersonActivity

class CommonsMvpModule {
    /**
     * The unchecked cast throws ClassCastException if the activity is any other type.
     */
    fun providePickSingleContactPersonActivity(activity: Activity): PickSingleContactPersonActivity =
        activity as PickSingleContactPersonActivity

    fun provideConfirmationActivity(activity: Activity): ConfirmationActivity
        = activity as ConfirmationActivity

}
