/*
 * OutputStream that discards every byte written; the array overloads still throw
 * NullPointerException on a null array through getClass.
 */
package o;

import java.io.OutputStream;

final class NullOutputStream extends OutputStream {
    @Override // java.io.OutputStream
    public final void write(byte[] b, int off, int len) {
        b.getClass();
    }

    @Override // java.io.OutputStream
    public final void write(int b) {
    }

    @Override // java.io.OutputStream
    public final void write(byte[] b) {
        b.getClass();
    }

    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
