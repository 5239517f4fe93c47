package o

fun DocumentsResponse.toLoadingCreator(): DocumentEntries {
    val items = items() ?: emptyList()
    return DocumentEntries(items)
}
