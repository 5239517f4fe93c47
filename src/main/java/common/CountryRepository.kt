package common

/** The countries that the enrollment presenters offer to pick from; they are handed it. */
interface CountryRepository
