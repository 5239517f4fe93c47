/*
 * Holds a drawable with an enabled flag and compares by value.
 */
package o

import android.graphics.drawable.Drawable

class IconState(
    val drawable: Drawable,
    val enabled: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        return other === this || (other is IconState && drawable == other.drawable && enabled == other.enabled)
    }

    override fun hashCode(): Int {
        // Drawable hash times 31 plus flag hash, matching equals on both fields.
        return drawable.hashCode() * 31 + enabled.hashCode()
    }
}
