package domain

/** The details of a card document, as the settings state holds them once they were checked. */
class DocumentParams
