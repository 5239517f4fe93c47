package common

/** Checks the card data that the CVV presenter is given; the enrollment module hands it to the presenter. */
interface CardValidator
