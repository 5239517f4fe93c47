package app

/** An element of [Listing]'s items list, as Listing names it; nothing in the tree reads its fields yet. */
class ListingItem
