package core

/** One entry of the list that [AliasPayItems] holds. */
class AliasPayItem
