package common

/** The divider between the rows of a list: the RecyclerView divider under this name. */
typealias DividerDecoration = androidx.recyclerview.widget.DividerItemDecoration
