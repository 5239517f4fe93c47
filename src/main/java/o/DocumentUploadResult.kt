package o

import java.io.File

/**
 *
 * Factory for [DocumentFileResult] instances built from document files
 *
 */
open class DocumentUploadResult : BaseDocumentResult() {
    companion object {
        /**
         *  Creates a document result instance of type [DocumentResultType.BOTTOM_UP]
         *
         * @param documentFile documentFile of the result
         * @return [DocumentFileResult] result object representation
         */
        @JvmStatic
         fun createBottomUp(
            documentFile: File
        ):DocumentFileResult{
            // Shorthand for create with BOTTOM_UP; any other type must go through create.
            return  create(documentFile,DocumentResultType.BOTTOM_UP)
        }

        /**
         *  Creates a document result instance of the given type
         *
         * @param documentFile documentFile of the result
         * @param resultType type of the result
         * @return [DocumentFileResult] result object representation
         */
        @JvmStatic
        fun create(
            documentFile: File,
            resultType: DocumentResultType
        ):DocumentFileResult{
            // The file is passed through as given; it is not opened or checked here.
            return DocumentFileResult(documentFile,resultType)
        }
    }
}
