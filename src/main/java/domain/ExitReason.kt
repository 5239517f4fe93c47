package domain

/** Why a document flow of the asset management dashboard ended, as its reducers pair it with the document. */
class ExitReason
