package app

/** An element of [Listing]'s pages list, as Listing names it; nothing in the tree reads its fields yet. */
class ListingPage
