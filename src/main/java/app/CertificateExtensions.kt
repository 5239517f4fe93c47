/*
 * Reads one extension from an X.509 certificate and splits its unwrapped value into ExtensionEntry
 * records, which parseEntries reads from a stream as a header followed by blocks.
 */
package app

import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.cert.X509Certificate

object CertificateExtensions {

    @JvmStatic
    @Throws(IOException::class)
    fun read(certificate: X509Certificate): List<ExtensionEntry> {
        // getExtensionValue returns null when the certificate lacks the extension, and the !! then
        // throws NullPointerException.
        val extensionValue = certificate.getExtensionValue("")
        return parseEntries(ExtensionValues.unwrap(extensionValue!!))
    }

    @Throws(IOException::class)
    private fun parseEntries(bytes: ByteArray): List<ExtensionEntry> {
        val result = mutableListOf<ExtensionEntry>()
        val stream = ByteArrayInputStream(bytes)
        stream.also {
            BlockReader.readHeader(it)
            // Stops once two or fewer bytes remain.
            while (it.available() > 2) {
                val packet = BlockReader.readBlock(it)
                val key = ExtensionEntryParser.DEFAULT.parse(ByteArrayInputStream(packet))
                result.add(key)
            }
        }
        return result.toList()
    }
}
