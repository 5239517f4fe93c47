/*
 * Maps a DocumentNameResponse to a DocumentNameModel, turning a null name into an empty string.
 */
package o

fun DocumentNameResponse.toDocumentNameModel(): DocumentNameModel {
    return DocumentNameModel(
        documentName ?: ""
    )
}
