package app

/** An item of the deposits group of [AccountGroups]. */
class DepositGroupItem
