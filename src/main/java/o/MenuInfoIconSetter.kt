/*
 * Applies a loaded drawable as the icon of the info item in the given menu.
 */
package o

import android.graphics.drawable.Drawable
import android.view.Menu
import ro.fenbeto.pay.R

class MenuInfoIconSetter(private val menu: Menu) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        setMenuInfoIcon(drawable)
    }

    fun setMenuInfoIcon(drawable: Drawable) {
        // The info item must already be in the menu, or findItem returns null.
        menu.findItem(R.id.menuInfo).setIcon(drawable)
    }
}
