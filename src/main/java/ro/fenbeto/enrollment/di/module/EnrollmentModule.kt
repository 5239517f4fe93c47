/*
 * Factory methods that each build one enrollment-flow presenter by passing their arguments
 * straight into its constructor, in the same order, and return it typed as the matching contract's
 * Presenter interface. Every factory takes the screen's View and a Repository, and a few add
 * further inputs. Nothing is cached, so each call yields a new presenter bound to the given view.
 */
package ro.fenbeto.enrollment.di.module

import common.ActivityContract
import common.ActivityPresenter
import common.CardContract
import common.CardPresenter
import common.CardValidator
import common.CountryRepository
import common.CvvContract
import common.CvvPresenter
import common.DetailsContract
import common.DetailsPresenter
import common.OtpContract
import common.OtpOptionContract
import common.OtpOptionPresenter
import common.OtpPresenter
import common.Page
import common.PaymentStatsContract
import common.PaymentStatsPresenter
import common.PhoneContract
import common.PhonePresenter
import common.PickerContract
import common.PickerItem
import common.PickerPresenter
import common.Repository

class EnrollmentModule {

    fun provideActivityPresenter(view: ActivityContract.View, appDatabase: Repository): ActivityContract.Presenter {
        return ActivityPresenter(view, appDatabase)
    }

    fun provideCardPresenter(view: CardContract.View, appDatabase: Repository): CardContract.Presenter {
        return CardPresenter(view, appDatabase)
    }

    fun provideOtpPresenter(view: OtpContract.View, appDatabase: Repository): OtpContract.Presenter {
        return OtpPresenter(view, appDatabase)
    }

    fun providePhonePresenter(view: PhoneContract.View, appDatabase: Repository): PhoneContract.Presenter {
        return PhonePresenter(view, appDatabase)
    }

    /**
     * The Cvv presenter is the only one here that also receives a CardValidator alongside the view
     * and repository.
     */
    fun provideCvvPresenter(view: CvvContract.View, appDatabase: Repository, cardValidator: CardValidator): CvvContract.Presenter {
        return CvvPresenter(view, appDatabase, cardValidator)
    }

    /**
     * Besides a CountryRepository, the picker receives a PickerItem and an extras value of type
     * Any, so any object compiles here and its actual type is left to PickerPresenter.
     */
    fun providePickerPresenter(view: PickerContract.View,
                               appDatabase: Repository,
                               data: CountryRepository,
                               pickerItem: PickerItem,
                               extras: Any
    ): PickerContract.Presenter {
        return PickerPresenter(view, appDatabase, data, pickerItem, extras)
    }

    fun providePaymentStatsPresenter(view: PaymentStatsContract.View, appDatabase: Repository): PaymentStatsContract.Presenter {
        return PaymentStatsPresenter(view, appDatabase)
    }

    fun provideDetailsPresenter(view: DetailsContract.View, appDatabase: Repository): DetailsContract.Presenter {
        return DetailsPresenter(view, appDatabase)
    }

    /**
     * Takes a Page in addition to the CountryRepository and passes both on unchanged.
     */
    fun provideOtpOptionPresenter(view: OtpOptionContract.View,
                                  appDatabase: Repository,
                                  data: CountryRepository,
                                  page: Page
    ): OtpOptionContract.Presenter {
        return OtpOptionPresenter(view, appDatabase, data, page)
    }
}
