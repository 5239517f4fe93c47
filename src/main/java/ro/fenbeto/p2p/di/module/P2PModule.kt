/*
 * Builds one presenter per screen contract, each from that screen's view plus a data source
 * narrowed to P2PRepository. The factory methods are independent and keep no state, so callers may
 * invoke them in any order and as often as needed. Each method hands its two arguments straight to
 * the matching presenter constructor. Only the history presenter also receives a
 * PresenterDependency, which is forwarded unchanged.
 */
package ro.fenbeto.p2p.di.module

import core.ApprovalContract
import core.ApprovalPresenter
import common.ConfirmationContract
import core.ConfirmationPresenter
import core.HistoryContract
import core.HistoryPresenter
import core.InputContract
import core.InputPresenter
import core.OverviewContract
import core.OverviewPresenter
import core.P2PDataSource
import core.P2PRepository
import core.PresenterDependency
import core.ReviewContract
import core.ReviewPresenter
import core.SelectionContract
import core.SelectionPresenter
import core.SettlementContract
import core.SettlementPresenter
import core.StatusContract
import core.StatusPresenter
import core.SummaryContract
import core.SummaryPresenter

/**
 * Has no fields, so one instance can serve any number of screens and nothing carries over between
 * calls.
 */
class P2PModule
{

    fun provideOverviewPresenter(view: OverviewContract.View,
                                  dataSource: P2PDataSource
    ): OverviewContract.Presenter
    {
        // The unchecked downcast requires the dataSource to really be a P2PRepository; any other
        // P2PDataSource implementation makes this line throw ClassCastException when called, and
        // the same precondition holds for every provide method below.
        return OverviewPresenter(view, dataSource as P2PRepository)
    }

    fun provideSummaryPresenter(view: SummaryContract.View,
                                           dataSource: P2PDataSource
    ): SummaryContract.Presenter
    {
        return SummaryPresenter(view, dataSource as P2PRepository)
    }

    fun provideSelectionPresenter(view: SelectionContract.View,
                                                 dataSource: P2PDataSource
    ): SelectionContract.Presenter
    {
        return SelectionPresenter(view, dataSource as P2PRepository)
    }

    fun provideConfirmationPresenter(view: ConfirmationContract.View,
                               dataSource: P2PDataSource
    ): ConfirmationContract.Presenter
    {
        return ConfirmationPresenter(view, dataSource as P2PRepository)
    }

    fun provideInputPresenter(view: InputContract.View,
                               dataSource: P2PDataSource
    ): InputContract.Presenter
    {
        return InputPresenter(view, dataSource as P2PRepository)
    }

    fun provideReviewPresenter(view: ReviewContract.View,
                               dataSource: P2PDataSource
    ): ReviewContract.Presenter
    {
        return ReviewPresenter(view, dataSource as P2PRepository)
    }

    fun provideStatusPresenter(view: StatusContract.View,
                                 dataSource: P2PDataSource
    ): StatusContract.Presenter
    {
        return StatusPresenter(view, dataSource as P2PRepository)
    }

    // Unlike the other factories this one needs a third argument; the dependency is passed through
    // untouched, so its lifetime and ownership stay with the caller.
    fun provideHistoryPresenter(view: HistoryContract.View,
                               dataSource: P2PDataSource,
                                       dependency: PresenterDependency
    ): HistoryContract.Presenter
    {
        return HistoryPresenter(view, dataSource as P2PRepository, dependency)
    }

    fun provideSettlementPresenter(view: SettlementContract.View,
                               dataSource: P2PDataSource
    ): SettlementContract.Presenter
    {
        return SettlementPresenter(view, dataSource as P2PRepository)
    }

    fun provideApprovalPresenter(view: ApprovalContract.View,
                                  dataSource: P2PDataSource
    ): ApprovalContract.Presenter
    {
        return ApprovalPresenter(view, dataSource as P2PRepository)
    }
}
