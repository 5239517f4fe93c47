/*
 * Wraps a documents response's items in DocumentEntries and uses an empty list when the items are
 * null.
 */
package o

import app.DocumentsResponse

fun DocumentsResponse.toLoadingCreator(): DocumentEntries {
    val items = items() ?: emptyList()
    return DocumentEntries(items)
}
