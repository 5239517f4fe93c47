package domain

/** The pages of a document as the common view state's resource holds them. */
class DocumentPages
