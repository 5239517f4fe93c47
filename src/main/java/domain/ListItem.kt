package domain

/** A row of a list with its kind (header, normal, footer): the ListItem of package o under the name these callers import. */
typealias ListItem = o.ListItem
