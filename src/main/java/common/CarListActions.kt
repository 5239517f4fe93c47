package common

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.pago.rca.ui.misc.BottomSheetAction
import ro.fenbeto.pay.R

/** The other navigation actions of the car list screen: adding a car, and the info screen of a bottom sheet entry. */
object CarListActions {

    private data class ToRenomiaAbout(val fragmentType: BottomSheetAction) : NavDirections {
        override val actionId: Int = R.id.action_toRenomiaAbout

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("fragmentType", fragmentType)
                return result
            }
    }

    fun addCarAction(): NavDirections = ActionOnlyNavDirections(R.id.action_toAddCar)

    fun actionFor(action: BottomSheetAction): NavDirections = ToRenomiaAbout(action)
}
