package common

/** The request of ocr. */
data class OcrRequest(
    val code: String,
    val side: Any? = null,
)
