/*
 * Exposes the host Activity as one of the concrete boot activity types by casting it. Asking for
 * the wrong type throws a ClassCastException.
 */
package ro.fenbeto.boot.di.module

import android.app.Activity

import ro.fenbeto.boot.ui.activity.PushNotificationHandlingActivity
import ro.fenbeto.boot.ui.activity.TourActivity

class BootMvpModule {
    fun provideNotificationActivity(activity: Activity): PushNotificationHandlingActivity =
        activity as PushNotificationHandlingActivity

    fun provideTourActivity(activity: Activity): TourActivity = activity as TourActivity
}
