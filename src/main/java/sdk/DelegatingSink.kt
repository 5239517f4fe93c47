/*
 * Wraps another DataSink and forwards write, flush, timeout and close to it unchanged, so an
 * abstract subclass only needs to override the calls it wants to intercept.
 */
package sdk

import java.io.IOException

abstract class DelegatingSink constructor(private val delegate: DataSink) :
    DataSink {

    @Throws(IOException::class)
    override fun write(pluginRegistry: DataBuffer, byteCount: Long) {
        this.delegate.write(pluginRegistry, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() {
        this.delegate.flush()
    }

    override fun timeout(): SinkTimeout = this.delegate.timeout()

    @Throws(IOException::class)
    override fun close() {
        this.delegate.close()
    }

    override fun toString(): String {
        // Prints the runtime subclass name around the delegate, for example Foo(inner).
        return this.javaClass.simpleName + '(' + this.delegate + ')'
    }
}
