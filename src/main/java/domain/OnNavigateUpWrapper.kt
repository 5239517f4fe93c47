package domain

/** What Up does when the navigation host cannot go up itself; true when it handled Up. */
fun interface OnNavigateUpWrapper {
    fun onNavigateUp(): Boolean
}
