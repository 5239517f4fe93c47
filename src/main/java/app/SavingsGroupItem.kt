package app

/** An item of the savings group of [AccountGroups]. */
class SavingsGroupItem
