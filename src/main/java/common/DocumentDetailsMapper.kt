/*
 * Turns a details adapter's content into a DocumentDetailsItem, passing its five fields through
 * unchanged.
 */
package common

fun DocumentDetailsAdapter.Content.read(): DocumentDetailsItem {
    return DocumentDetailsItem(
        documentTitle,
        instructions,
        mediaItems,
        primaryCloseButtonContentDescription,
        secondaryCloseButtonContentDescription
    )
}
