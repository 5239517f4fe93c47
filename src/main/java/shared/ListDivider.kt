package shared

/** The divider between the rows of a list: the RecyclerView decoration under this name. */
typealias ListDivider = androidx.recyclerview.widget.DividerItemDecoration
