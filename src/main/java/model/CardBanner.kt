package model

/**
 * One banner that a card shows, as the card list delivers it under "creditBannerList". No caller sets or
 * reads a field of it, so it holds none.
 */
class CardBanner
