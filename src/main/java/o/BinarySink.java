/*
 * Write-side contract that joins okio.Sink and WritableByteChannel, so one object can be handed to
 * either API. Every write and emit method returns the sink itself, which allows chained calls such
 * as writeInt(1).writeUtf8(s).emit().
 */
package o;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface BinarySink extends okio.Sink, WritableByteChannel {
    okio.Buffer buffer();

    BinarySink emit() throws IOException;

    BinarySink emitCompleteSegments() throws IOException;

    /**
     * Redeclared from okio.Sink so the method is declared on BinarySink itself.
     */
    @Override // okio.Sink
    void flush() throws IOException;

    /**
     * Returns a long count rather than the sink, so it cannot be chained.
     */
    long writeAll(DataSource source) throws IOException;

    BinarySink writeByte(int i) throws IOException;

    BinarySink writeByteString(ByteSequence byteString) throws IOException;

    BinarySink writeBytes(byte[] bArr) throws IOException;

    BinarySink writeBytes(byte[] bArr, int i, int i2) throws IOException;

    BinarySink writeDecimalLong(long j) throws IOException;

    BinarySink writeInt(int i) throws IOException;

    BinarySink writeLong(long j) throws IOException;

    BinarySink writeShort(int i) throws IOException;

    BinarySink writeUtf8(String str) throws IOException;

    BinarySink writeUtf8(String str, int i, int i2) throws IOException;
}
