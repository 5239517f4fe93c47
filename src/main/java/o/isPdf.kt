/*
 * Holds a failed result's optional drawable, its request and the throwable, exposing the first two
 * through overridden accessors that equality and hashing both use.
 */
package o

import android.graphics.drawable.Drawable

class FailureResult(
    private val drawable: Drawable?,
    private val request: toListItem,
    val throwable: Throwable
) : AddressCountyOrCityListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is FailureResult &&
            aDO_() == other.aDO_() &&
            write() == other.write() &&
            throwable == other.throwable
    }

    override fun hashCode(): Int {
        val drawable = aDO_()
        // A null drawable counts as 0, so with request hash 5 and throwable hash 7 this gives
        // (0*31+5)*31+7 = 162.
        return ((drawable?.hashCode() ?: 0) * 31 + write().hashCode()) * 31 + throwable.hashCode()
    }

    override fun write(): toListItem = request

    override fun aDO_(): Drawable? = drawable
}
