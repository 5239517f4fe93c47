/*
 * Narrows a plain Activity to one of three concrete instant payment activities.
 */
package ro.fenbeto.instantpayment.di.module

import android.app.Activity
import ro.fenbeto.instantpayment.ui.ConfirmInstantPaymentActivity
import ro.fenbeto.instantpayment.ui.EnterInstantPaymentDetailsActivity
import ro.fenbeto.instantpayment.ui.InstantPaymentDetailsActivity

class InstantPaymentMvpModule {

    /**
     * The cast throws ClassCastException for any other activity type, so each provider must get
     * its matching activity.
     */
    fun provideConfirmActivity(activity: Activity) = activity as ConfirmInstantPaymentActivity

    fun provideEnterDetailsActivity(activity: Activity) = activity as EnterInstantPaymentDetailsActivity

    fun provideDetailsActivity(activity: Activity) = activity as InstantPaymentDetailsActivity
}
