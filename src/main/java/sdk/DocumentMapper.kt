/*
 * Converts DocumentSource objects into DocumentInfo list items, then appends a single NotesItem
 * that carries the photo-ID notes after all converted documents.
 */
@file:JvmName("DocumentMapper")

package sdk

import java.math.BigDecimal

fun toDocumentInfo(mrzDocument: DocumentSource): DocumentInfo =
    mrzDocument.let { DocumentInfo(
        it.documentNumber(),
        it.documentType(),
        it.issuingCountry(),
        BigDecimal(it.numericalId()),
        DocumentSource.validNationalId(arrayOf<Any>(it), -1318719819, 1318719819, System.identityHashCode(it)) as Boolean
    ) }

fun toDocumentItems(
    documents: List<DocumentSource>,
    photoIdNotes: String,
): List<DocumentListItem> = documents
    .map { toDocumentInfo(it) }.toMutableList<DocumentListItem>()
    .also { it.add(NotesItem(photoIdNotes)) }
