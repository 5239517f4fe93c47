package common

/** An item of a list whose cell is chosen by [cellType], the name of the cell that shows it. */
abstract class BaseListItem(val cellType: String)
