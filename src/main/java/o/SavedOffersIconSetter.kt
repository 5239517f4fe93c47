/*
 * Callback that replaces the icon of the savedOffers item in the given menu with each drawable it
 * receives.
 */
package o

import android.graphics.drawable.Drawable
import android.view.Menu
import ro.fenbeto.pay.R

@Suppress("ClassOrdering")
internal class SavedOffersIconSetter(private val menu: Menu) : (Drawable) -> Unit {
    override fun invoke(receiver: Drawable) = setSavedOffersIcon(receiver)

    fun setSavedOffersIcon(drawable: Drawable) {
        val item = menu.findItem(R.id.savedOffers)
        item.icon = drawable
    }
}
