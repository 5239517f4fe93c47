package shared

/** Told each time the text of a search field changes. */
fun interface OnQueryChangedListener {
    fun onQueryChanged(query: String)
}
