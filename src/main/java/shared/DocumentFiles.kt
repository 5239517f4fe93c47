package shared

/** The bytes of a document that the server sends as base64 text, as [PdfDecoder] reads them. */
object DocumentFiles {
    @JvmStatic
    fun create(content: String): ByteArray = PdfDecoder.decode(content)
}
