/*
 * Writes the given content's text into the target file, creating the file first, and writes an
 * empty file when the text is null.
 */
package app

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import o.PhotoCaptureConfig

internal class WriteFileCollector(
        private val file: File
) : suspend (TextContent) -> Unit {

    override suspend fun invoke(content: TextContent) {
        file.createNewFile()
        // FileOutputStream truncates the file, so any older cached content is replaced.
        val stream: OutputStream = FileOutputStream(file)
        // The bytes are encoded with the charset held in PhotoCaptureConfig.read.
        stream.write(content.text.orEmpty().toByteArray(PhotoCaptureConfig.read))
        stream.close()
    }
}
