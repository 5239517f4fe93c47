package o

/** Told which row of a list was clicked, by its adapter position. */
fun interface ItemClickListener {
    fun onItemClicked(position: Int)
}
