package o

/** What the credit card ID capture screens ask of their view model; [T] is their data model. */
interface CaptureDataStep<T> {
    /** Starts the extraction of the ID data of the document with this [hash]. */
    fun startDataExtraction(hash: String)

    /** Fetches the OCR result of the document with this [hash]. */
    fun checkOcrResult(hash: String)
}
