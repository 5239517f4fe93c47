package shared

/** An item of a list with header, normal and footer rows: the one of package o under this name. */
typealias ListItem = o.ListItem
