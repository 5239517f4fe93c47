package app

/** An item that a filter such as [AcceptAllFilter] tests. Declares no members: AcceptAllFilter calls none. */
interface FilterItem
