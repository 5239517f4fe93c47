package domain

/** Asks that the promotion screen be checked for at the next opening of the app. */
class PromoScreenCheckParams
