/*
 * Declares a buffered byte source that is also an NIO ReadableByteChannel. It combines access to
 * its DataBuffer with typed reads of bytes, shorts, ints, longs, numbers, strings, lines and byte
 * blocks. Paired methods such as readInt and readIntLe differ here only by their suffix, and
 * implementations define the byte order. peek returns another BufferedDataSource, and inputStream
 * adapts the source for java.io callers.
 */
package core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedDataSource
extends DataSource,
ReadableByteChannel {
    public DataBuffer getBuffer();

    public BufferedDataSource peek();

    public short readShortLe() throws IOException;

    public long readLong() throws IOException;

    public byte[] readByteArray() throws IOException;

    public byte[] readByteArray(long byteCount) throws IOException;

    public short readShort() throws IOException;

    public int readInt() throws IOException;

    public long readLongLe() throws IOException;

    public String readString() throws IOException;

    public String readString(long byteCount) throws IOException;

    public long readNumber() throws IOException;

    public void readFully(byte[] sink) throws IOException;

    public int select(SelectOptions options) throws IOException;

    public int readIntLe() throws IOException;

    public byte readByte() throws IOException;

    public InputStream inputStream();

    public void skip(long byteCount) throws IOException;

    public ByteBlock readBlock(long byteCount) throws IOException;

    public long indexOf(ByteBlock bytes) throws IOException;

    public long indexOfElement(ByteBlock targetBytes) throws IOException;

    public long readAll(DataSink sink) throws IOException;

    /**
     * require returns nothing, so a shortfall can surface only as an IOException.
     */
    public void require(long byteCount) throws IOException;

    /**
     * request reports through its boolean result whether the requested byte count is available.
     */
    public boolean request(long byteCount) throws IOException;

    public boolean exhausted() throws IOException;

    public String readLine(long limit) throws IOException;

    public String readString(Charset charset) throws IOException;

    public void readFully(DataBuffer sink, long byteCount) throws IOException;

    public DataBuffer buffer();
}
