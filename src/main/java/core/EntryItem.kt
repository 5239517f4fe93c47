package core

/** One item of an [EntryItemList]. */
class EntryItem
