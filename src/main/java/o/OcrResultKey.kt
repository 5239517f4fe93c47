package o

/** The request of the credit card OCR result: the hash of the document. */
data class OcrResultKey(val hash: String)
