/*
 * Supplies a payments-turnover presenter, built from its view, a Repository and a DocSide, and
 * narrows a generic Fragment to PaymentsTurnoverFragment.
 */
package ro.fenbeto.enrollment.di.module

import androidx.fragment.app.Fragment
import common.DocSide
import common.PaymentsTurnoverContract
import common.PaymentsTurnoverPresenter
import common.Repository
import ro.fenbeto.enrollment.ui.fragment.PaymentsTurnoverFragment

class EnrollmentFragmentMvpModule {

    fun providePresenter(view: PaymentsTurnoverContract.View,
                         appDatabase: Repository,
                         side: DocSide
    ): PaymentsTurnoverContract.Presenter {
        return PaymentsTurnoverPresenter(view, appDatabase, side)
    }

    fun provideFragment(fragment: Fragment): PaymentsTurnoverFragment {
        // The unchecked cast throws ClassCastException when given any other Fragment subclass.
        return fragment as PaymentsTurnoverFragment
    }
}
