/*
 * Applies a loaded drawable as the icon of the delete-car item in the given menu.
 */
package o

import android.graphics.drawable.Drawable
import android.view.Menu
import ro.fenbeto.pay.R

class DeleteCarIconSetter(private val menu: Menu) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        setDeleteIcon(drawable)
    }

    fun setDeleteIcon(drawable: Drawable) {
        // The menu must already hold this item, or findItem returns null.
        menu.findItem(R.id.deleteCar).setIcon(drawable)
    }
}
