/*
 * Normalizes a document side through DocumentSideNormalizer, wrapped as a reusable function
 * object.
 */
package o

object DocumentSideTransformer : (DocumentSideInfo) -> DocumentSideInfo {
    override fun invoke(documentSide: DocumentSideInfo): DocumentSideInfo {
        return DocumentSideNormalizer.normalize(documentSide)
    }
}
