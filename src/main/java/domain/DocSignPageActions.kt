package domain

/** What the credit card documents' signing page asks of its view model (the view model names no member of it). */
interface DocSignPageActions
