package domain

/** What the screen of the offer details view model reaches it through; the view model overrides none of its members. */
interface OfferDetailsContract
