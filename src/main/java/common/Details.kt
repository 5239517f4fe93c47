package common

/** The details of a travel insurance payment, as the confirmation screen loads them; the screen reads none of their members. */
class Details
