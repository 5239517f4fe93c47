/*
 * Opens a buffered read source from a lazily resolved file path on the first source() call, caches
 * it for later calls, and releases it on close(). Both methods are synchronized on the handle, so
 * only one buffer gets opened per handle.
 */
package app

import java.io.Closeable
import java.io.File

class BufferedSourceHandle internal constructor(
    private var cachedValue: ReadBuffer?,
    private val fileProvider: () -> File,
    private val readDelegate: SourceHandle.Metadata
) : SourceHandle() {

    public val defaultAccess: Storage
        get() = Storage.SYSTEM

    // Path to reopen the source from, made from fileProvider on first use.
    private val lazySource: StoragePath by lazy { StoragePath.fromFile(fileProvider()) }
    private var closed = false

    @Synchronized
    override fun source(): ReadBuffer {
        // Once close() has run, check throws IllegalStateException, so the closed cached buffer is
        // never handed out again.
        checkOpen()
        return cachedValue ?: run {
            defaultAccess.openSource(lazySource).buffered().also {
                cachedValue = it
            }
        }
    }

    @Synchronized
    override fun close() {
        closed = true
        cachedValue?.let { closeQuietly(it as Closeable) }
    }

    private fun checkOpen() {
        check(!closed) { "closed" }
    }

    override fun metadata(): SourceHandle.Metadata {
        return readDelegate
    }
}
