/*
 * Holds a drawable, a boolean flag and its data origin as a value type.
 */
package app

import android.graphics.drawable.Drawable

class DrawableResult(
    val flag: Drawable,
    val isFlagged: Boolean,
    private val entities: DataOrigin
) : ImageLoadResult() {

    /**
     * Equality and hashCode both use all three fields, with hashCode mixing them by multiplying by
     * 31 in constructor order.
     */
    override fun equals(other: Any?) : Boolean {
        return this === other
                || other is DrawableResult
                && flag == other.flag
                && isFlagged == other.isFlagged
                && entities == other.entities
    }

    override fun hashCode() = ((flag.hashCode() * 31
            + isFlagged.hashCode()) * 31
            + entities.hashCode())

    fun getEntities() : DataOrigin = entities
}
