/*
 * Stores a rectangle as four ints and works out the Rect, size and emptiness from them on each
 * read, so each call to rect gives a new Rect. Equality and hash compare all four edges.
 */
package app

import android.graphics.Rect

/** The bounds of a window or of a display feature, kept as left, top, right and bottom. */
class WindowBounds(val left: Int, val top: Int, val right: Int, val bottom: Int) {

    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    val rect: Rect
        get() = Rect(left, top, right, bottom)

    val width: Int
        get() = right - left

    val height: Int
        get() = bottom - top

    /**
     * Zero width or height counts as empty, for example [0,0,0,5]. A negative size, where right is
     * less than left, gives a nonzero width and so is not empty.
     */
    val isEmpty: Boolean
        get() = height == 0 || width == 0

    override fun toString(): String = "WindowBounds { [$left,$top,$right,$bottom] }"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowBounds) return false
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom
    }

    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }
}
