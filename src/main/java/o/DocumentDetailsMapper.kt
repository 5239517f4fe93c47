/*
 * Builds DocumentDetailsItem values from DocumentDetailsSource objects, with the status and
 * starred values read through the source's dispatch call rather than from properties. Both
 * overloads map the same fields. The list extension runs the sort-index overload on each element.
 */
package o

/**
 * The status result is cast to a non-null String, so a null or non-String result throws. The
 * starred result may be null.
 */
fun toDocumentItem(source: DocumentDetailsSource, sortIndex: Int): DocumentDetailsItem = DocumentDetailsItem(
    name = source.title,
    version = source.timestamp,
    // Status and starred flag are read through the class's static accessor dispatch
    status = DocumentDetailsSource.dispatch(
        arrayOf<Any?>(source), -1484452447, 1484452447, System.identityHashCode(source)
    ) as String,
    owner = source.author,
    createdAt = source.summary,
    updatedAt = source.body,
    location = source.url,
    isLocked = source.flagged,
    isApproved = source.enabled,
    documentType = source.category,
    category = source.tag,
    summary = source.source,
    isStarred = DocumentDetailsSource.dispatch(
        arrayOf<Any?>(source), 1709704048, -1709704047, System.identityHashCode(source)
    ) as Boolean?,
    sortIndex = sortIndex
)

/**
 * Every item gets the same sortIndex, not its position: three sources with sortIndex 5 all carry
 * 5.
 */
fun List<DocumentDetailsSource>.toDocumentItems(sortIndex: Int): List<DocumentDetailsItem> =
    map { toDocumentItem(it, sortIndex) }

/**
 * Without a sortIndex argument, the item's own default for that field applies.
 */
fun toDocumentItem(source: DocumentDetailsSource): DocumentDetailsItem = DocumentDetailsItem(
    name = source.title,
    version = source.timestamp,
    // Status and starred flag are read through the class's static accessor dispatch
    status = DocumentDetailsSource.dispatch(
        arrayOf<Any?>(source), -1484452447, 1484452447, System.identityHashCode(source)
    ) as String,
    owner = source.author,
    createdAt = source.summary,
    updatedAt = source.body,
    location = source.url,
    isLocked = source.flagged,
    isApproved = source.enabled,
    documentType = source.category,
    category = source.tag,
    summary = source.source,
    isStarred = DocumentDetailsSource.dispatch(
        arrayOf<Any?>(source), 1709704048, -1709704047, System.identityHashCode(source)
    ) as Boolean?
)
