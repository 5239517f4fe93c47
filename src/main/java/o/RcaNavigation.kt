/*
 * Builds the NavDirections for the RCA start screen's actions. Each public function wraps its
 * arguments in a private data class. That class's actionId names the navigation action, and its
 * arguments getter packs the values into a Bundle under fixed string keys. The error action
 * carries no arguments and uses ActionOnlyNavDirections. Anything that reads these Bundles must
 * use the same key strings.
 */
package o

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.rca.RcaOfferRequestModel
import ro.fenbeto.pay.R

/** The navigation actions of the RCA activity's start (safe-args directions): a deep link, a car's details, the offers, the error screen. */
object RcaNavigation {

    /**
     * As a data class with an Array property, its equals and hashCode compare tags by reference,
     * so two instances with equal-content arrays are not equal.
     */
    private data class FromDeeplink(
        val url: String,
        val title: String?,
        val tags: Array<String>?,
        val isPromo: Boolean,
        val offerId: Long,
        val step: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_toDeeplink

        /**
         * A fresh Bundle is built on every read. A null title or tags is stored as a null entry
         * under its key rather than left out.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", url)
                result.putString("title", title)
                result.putStringArray("tags", tags)
                result.putBoolean("isPromo", isPromo)
                result.putLong("offerId", offerId)
                result.putInt("step", step)
                return result
            }
    }

    private data class CarDetails(val car: PagoCar) : NavDirections {
        override val actionId: Int = R.id.action_toCarDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The car is stored as a Parcelable, so it is written through its own parcel code
                // when the Bundle is parcelled.
                result.putParcelable("car", car)
                return result
            }
    }

    private data class Offers(val model: RcaOfferRequestModel, val email: String) : NavDirections {
        override val actionId: Int = R.id.action_toRcaOffers

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("model", model)
                result.putString("email", email)
                return result
            }
    }

    fun fromDeeplink(url: String, title: String?, tags: Array<String>?, isPromo: Boolean, offerId: Long, step: Int): NavDirections =
        FromDeeplink(url, title, tags, isPromo, offerId, step)

    fun carDetails(car: PagoCar): NavDirections = CarDetails(car)

    fun errorScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_toErrorScreen)

    fun offers(model: RcaOfferRequestModel, email: String): NavDirections = Offers(model, email)
}
