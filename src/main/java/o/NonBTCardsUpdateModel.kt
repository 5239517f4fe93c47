package o

/** The data model of the non-BT cards update overlay, which shows fixed content. */
open class NonBTCardsUpdateModel
