/*
 * Static pass-throughs to Okio factories for sinks, sources and buffers over streams, files and
 * sockets, adding no logic of their own. Method names do not follow direction: read(Socket)
 * returns a Sink that writes to the socket, while write(InputStream) and write(Socket) return
 * Sources.
 */
package app;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class IoFacade {
    public static final Sink sink(OutputStream out) {
        return Okio.sink(out);
    }

    public static final BufferedSink buffer(Sink write) {
        return Okio.buffer(write);
    }

    public static final Source openFile(java.io.File file) throws java.io.FileNotFoundException {
        return Okio.source(file);
    }

    /**
     * A sink that discards every byte written to it.
     */
    public static final Sink read() {
        return Okio.blackhole();
    }

    public static final Sink read(Socket outputStream) throws IOException {
        return Okio.sink(outputStream);
    }

    public static final BufferedSource read(Source source) {
        return Okio.buffer(source);
    }

    /**
     * True when the error is the Android getsockname failure Okio recognizes.
     */
    public static final boolean read(AssertionError error) {
        return Okio.isAndroidGetsocknameError(error);
    }

    public static Sink write(java.io.File file) throws java.io.FileNotFoundException {
        return Okio.sink(file);
    }

    /**
     * With append true, writes go to the end of the file instead of replacing its contents.
     */
    public static final Sink write(java.io.File file, boolean append) throws java.io.FileNotFoundException {
        return Okio.sink(file, append);
    }

    public static final Source write(InputStream source) {
        return Okio.source(source);
    }

    public static final Source write(Socket source) throws IOException {
        return Okio.source(source);
    }
}
