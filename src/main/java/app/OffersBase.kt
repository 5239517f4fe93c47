/*
 * Abstract base holding four lists of an Offer subtype: other, favorite, applied and ignored
 * groups.
 */
package app

import core.Offer

public abstract class OffersBase<T : Offer>(
    private val otherOffers: List<T>,
    private val favoriteOffers: List<T>,
    private val appliedOffers: List<T>,
    private val ignoredOffers: List<T>
) {

    public constructor(marker: Byte) : this(emptyList(), emptyList(), emptyList(), emptyList())

    /**
     * Delegates through the byte constructor, whose marker is not read, so all four lists are
     * empty.
     */
    public constructor() : this(0.toByte())

    public fun getOtherOffers(): List<T> {
        return otherOffers
    }

    public fun getFavoriteOffers(): List<T> {
        return favoriteOffers
    }

    public fun getAppliedOffers(): List<T> {
        return appliedOffers
    }
}
