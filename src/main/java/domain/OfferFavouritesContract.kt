package domain

/** What the screen of the offer favourites view model reaches it through; the view model overrides none of its members. */
interface OfferFavouritesContract
