/*
 * Narrows a generic Activity to one concrete screen activity type per method by a plain cast. No
 * state is kept and nothing is created; each method returns the very activity reference it
 * received, only seen through a more specific type. The methods do not depend on each other, so
 * call order does not matter.
 */
package ro.fenbeto.p2p.di.module

import android.app.Activity
import ro.fenbeto.p2p.activity.AcceptRequestMoneyActivity
import ro.fenbeto.p2p.activity.AcceptSendMoneyActivity
import ro.fenbeto.p2p.activity.ConfirmRequestMoneyActivity
import ro.fenbeto.p2p.activity.ConfirmSendMoneyActivity
import ro.fenbeto.p2p.activity.DetailsRequestMoneyActivity
import ro.fenbeto.p2p.activity.DetailsSendMoneyActivity
import ro.fenbeto.p2p.activity.InterCardsTransferDetailsActivity
import ro.fenbeto.p2p.activity.InterCardsTransferInputsActivity
import ro.fenbeto.p2p.activity.PickCardActivity
import ro.fenbeto.p2p.activity.PickP2pContactPersonActivity
import ro.fenbeto.p2p.activity.SplitCostsActivity
import ro.fenbeto.p2p.activity.TransferMoneyDetailsActivity

class P2PMvpModule
{

    // The caller must pass the matching activity: any other Activity subclass makes the cast throw
    // ClassCastException, and this precondition applies to every method in the class.
    fun provideSplitCostsActivity(activity: Activity): SplitCostsActivity
    {
        // The cast returns the argument itself rather than a copy, so anything done through the
        // returned reference affects the same activity instance.
        return activity as SplitCostsActivity
    }

    fun providePickP2pContactPersonActivity(activity: Activity): PickP2pContactPersonActivity
    {
        return activity as PickP2pContactPersonActivity
    }

    fun provideTransferMoneyDetailsActivity(activity: Activity): TransferMoneyDetailsActivity
    {
        return activity as TransferMoneyDetailsActivity
    }

    fun provideAcceptRequestMoneyActivity(activity: Activity): AcceptRequestMoneyActivity
    {
        return activity as AcceptRequestMoneyActivity
    }

    fun provideAcceptSendMoneyActivity(activity: Activity): AcceptSendMoneyActivity
    {
        return activity as AcceptSendMoneyActivity
    }

    fun provideConfirmRequestMoneyActivity(activity: Activity): ConfirmRequestMoneyActivity
    {
        return activity as ConfirmRequestMoneyActivity
    }

    fun provideConfirmSendMoneyActivity(activity: Activity): ConfirmSendMoneyActivity
    {
        return activity as ConfirmSendMoneyActivity
    }

    fun provideDetailsSendMoneyActivity(activity: Activity): DetailsSendMoneyActivity
    {
        return activity as DetailsSendMoneyActivity
    }

    fun provideDetailsRequestMoneyActivity(activity: Activity): DetailsRequestMoneyActivity
    {
        return activity as DetailsRequestMoneyActivity
    }

    fun providePickCardActivity(activity: Activity): PickCardActivity
    {
        return activity as PickCardActivity
    }

    fun provideInterCardsTransferInputsActivity(activity: Activity): InterCardsTransferInputsActivity
    {
        return activity as InterCardsTransferInputsActivity
    }

    fun provideInterCardsTransferDetailsActivity(activity: Activity): InterCardsTransferDetailsActivity
    {
        return activity as InterCardsTransferDetailsActivity
    }
}
