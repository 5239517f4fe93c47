/*
 * Narrows a generic Activity to each concrete enrollment screen type, one method per screen, so
 * callers get the specific activity class they need. No method checks the type first. Each uses an
 * unchecked as cast, which throws ClassCastException at call time if the given Activity is a
 * different screen. Callers must therefore pass the activity that matches the method they call.
 */
package ro.fenbeto.enrollment.di.module

import android.app.Activity
import ro.fenbeto.enrollment.ui.activity.AddPaymentCardActivity
import ro.fenbeto.enrollment.ui.activity.CvvActivity
import ro.fenbeto.enrollment.ui.activity.EnterBirthDateActivity
import ro.fenbeto.enrollment.ui.activity.EnterOtpActivity
import ro.fenbeto.enrollment.ui.activity.EnterPhoneNumberActivity
import ro.fenbeto.enrollment.ui.activity.PaymentStatisticsActivity
import ro.fenbeto.enrollment.ui.activity.PaymentStatisticsDetailsActivity
import ro.fenbeto.enrollment.ui.activity.PickCountryPrefixActivity
import ro.fenbeto.enrollment.ui.activity.PickOtpOptionActivity

class EnrollmentMvpModule {

    /**
     * For example, passing a CvvActivity here fails with ClassCastException instead of returning
     * null, since the cast is not the safe as? form.
     */
    fun provideAddPaymentCard(activity: Activity): AddPaymentCardActivity {
        return activity as AddPaymentCardActivity
    }

    fun provideCvv(activity: Activity): CvvActivity {
        return activity as CvvActivity
    }

    fun provideEnterBirthDate(activity: Activity): EnterBirthDateActivity {
        return activity as EnterBirthDateActivity
    }

    fun provideEnterOtp(activity: Activity): EnterOtpActivity {
        return activity as EnterOtpActivity
    }

    fun provideEnterPhoneNumber(activity: Activity): EnterPhoneNumberActivity {
        return activity as EnterPhoneNumberActivity
    }

    fun providePaymentStatistics(activity: Activity): PaymentStatisticsActivity {
        return activity as PaymentStatisticsActivity
    }

    fun providePickCountryPrefix(activity: Activity): PickCountryPrefixActivity {
        return activity as PickCountryPrefixActivity
    }

    fun providePickOtpOption(activity: Activity): PickOtpOptionActivity {
        return activity as PickOtpOptionActivity
    }

    fun providePaymentStatisticsDetails(activity: Activity): PaymentStatisticsDetailsActivity {
        return activity as PaymentStatisticsDetailsActivity
    }
}
