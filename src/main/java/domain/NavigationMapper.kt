package domain

import android.os.Bundle
import androidx.navigation.NavDirections
import app.pago.rca.domain.models.rca.savedOffers.SavedOffersListModel
import common.NavInfo
import common.RcaOffersListDirections

/**
 * The ways of the RCA screens to other screens, as the Pago activity view model takes them: the saved offers
 * calendar opens the offers list of one saved request ([RcaOffersListDirections], action_toRcaOffersListFragment).
 */
object NavigationMapper {

    fun toSavedOffersList(model: SavedOffersListModel): NavInfo {
        val action = RcaOffersListDirections.actionToRcaOffersListFragment(model)
        return object : NavDirections {
            override val actionId: Int
                get() = action.IconCompatParcelizer()

            override val arguments: Bundle
                get() = action.aAc_()
        }
    }
}
