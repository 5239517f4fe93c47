package common

/** The details of a document that the add-beneficiary screen loads; the screen reads none of their members. */
class DocumentDetails
