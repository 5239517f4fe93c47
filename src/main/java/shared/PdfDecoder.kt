package shared

import android.util.Base64

/** The bytes of a PDF document that the server sends as base64 text. */
object PdfDecoder {
    @JvmStatic
    fun decode(content: String): ByteArray = Base64.decode(content, Base64.DEFAULT)
}
