package domain

/** A travel insurance period that the user picks on the period screen. */
class Period
