package o

/** The card whose limits the limits screen ([MireLixScreen]) edits: the tree's card item, read through [core.CardItem.cardId]. */
typealias CardReference = core.CardItem
