package app;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class IoFacade {
    public static final DataSink sink(OutputStream out) {
        return JvmIo.sinkOf(out);
    }

    public static final BufferedDataSink buffer(DataSink write) {
        return IoCore.bufferSink(write);
    }

    public static final DataSource openFile(java.io.File file) throws java.io.FileNotFoundException {
        return JvmIo.sourceOfFile(file);
    }

    public static final DataSink read() {
        return IoCore.write();
    }

    public static final DataSink read(Socket outputStream) throws IOException {
        return JvmIo.write(outputStream);
    }

    public static final BufferedDataSource read(DataSource source) {
        return IoCore.bufferSource(source);
    }

    public static final boolean read(AssertionError error) {
        return JvmIo.isAssertionFailure(error);
    }

    public static DataSink write(java.io.File file) throws java.io.FileNotFoundException {
        return JvmIo.write(file, false, 1);
    }

    public static final DataSink write(java.io.File file, boolean append) throws java.io.FileNotFoundException {
        return JvmIo.sinkOfFile(file, append);
    }

    public static final DataSource write(InputStream source) {
        return JvmIo.sourceOf(source);
    }

    public static final DataSource write(Socket source) throws IOException {
        return JvmIo.sourceOfSocket(source);
    }
}
