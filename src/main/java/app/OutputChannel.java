/*
 * Declares a closeable, flushable sink that writes an okio Buffer with a timestamp and exposes its
 * OutputSettings.
 */
package app;

import okio.Buffer;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface OutputChannel extends Closeable, Flushable {
    void write(Buffer detectionResult, long timestamp) throws IOException;

    @Override
    void close() throws IOException;

    @Override
    void flush() throws IOException;

    OutputSettings settings();
}
