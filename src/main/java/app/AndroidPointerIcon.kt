/*
 * Wraps an optional Android PointerIcon as a PointerIconSpec; equality, hashing and text all
 * depend only on that one icon.
 */
package app

import android.view.PointerIcon

class AndroidPointerIcon : PointerIconSpec {

    private var pointerIcon: PointerIcon? = null

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else {
            val that = other as AndroidPointerIcon
            pointerIcon == that.pointerIcon
        }
    }

    override fun hashCode(): Int {
        // Null icon hashes to 0, matching equals where two empty instances are equal.
        return pointerIcon?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AndroidPointerIcon(pointerIcon=$pointerIcon)"
    }

    fun getPointerIcon(): PointerIcon? {
        return pointerIcon
    }
}
