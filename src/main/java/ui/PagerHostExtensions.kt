/*
 * Forwards title and description updates on a PagerHost to its header.
 */
package ui

fun PagerHost.setTitle(title: String?) {
    header.setTitle(title)
}

fun PagerHost.setDescription(description: String?) {
    header.setDescription(description)
}

fun PagerHost.setTitle(position: Int) {
    header.setTitle(position)
}
