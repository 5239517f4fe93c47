/*
 * Reads the whole cached file as text and emits it once, wrapped as a Resource of TextContent, to
 * the given collector. It then passes the collector to
 * SydeVioFragmentsetupObservers2111.RemoteActionCompatParcelizer.
 */
package app

import java.io.File
import java.io.FileReader
import java.io.Reader
import o.SydeVioFragmentsetupObservers2111
import o.SydeVioFragmentsetupObservers215
import o.DocumentServiceCompanion

internal class ReadFileFlowCollector(
        private val file: File
) : suspend (SydeVioFragmentsetupObservers215<Resource<TextContent>>) -> Unit {

    override suspend fun invoke(collector: SydeVioFragmentsetupObservers215<Resource<TextContent>>) {
        val reader: Reader = FileReader(file.absolutePath)
        val text = DocumentServiceCompanion.read(reader)
        reader.close()
        // The emit happens only after the reader has been closed.
        collector.RemoteActionCompatParcelizer(ResourceFactory.of(TextContent(text)))
        SydeVioFragmentsetupObservers2111.RemoteActionCompatParcelizer(collector)
    }
}
