package app

import ro.fenbeto.bt_pay_kids.model.ChildDetailsModel

/**
 * What the kid picker's content asks of its screen: to close, or to go on with the kid that was picked and the
 * kid's details. (The picker's view model events and effects are [shared.SelectKidContract].)
 */
object SelectKidContract {
    object State {
        sealed class Effect {
            object Close : Effect()

            data class KidSelected(val kid: ChildDetailsModel, val details: String?) : Effect()
        }
    }
}
