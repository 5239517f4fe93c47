package o

/** Opens a link (a web address) outside the screen that shows it. */
fun interface LinkOpener {
    fun open(link: String)
}
