package domain

/** The data model that holds the signing status of the documents of a signing page: [DocSignModel]. */
typealias DocumentStatusStore = DocSignModel
