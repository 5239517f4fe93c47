package app

/** The item type of app/HeaderViewHolder.kt. No caller reads a member of it. */
interface HeaderItem
