/*
 * Finds a flatbuffer metadata block inside a big-endian table directory held in a ByteBuffer and
 * returns it as a MetadataList. findMetadata walks the directory through the Reader interface: it
 * finds the tagged table, then scans that table's entry list for one of two tags. parse then
 * positions a copy of the buffer at the matching entry. Any layout it cannot follow throws
 * IOException.
 */
package o;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class MetadataParser
{
    static androidx.emoji2.text.flatbuffer.MetadataList parse(final ByteBuffer byteBuffer) throws IOException {
        // A duplicate has its own position, so moving it leaves the caller's buffer position
        // unchanged.
        final ByteBuffer duplicate = byteBuffer.duplicate();
        ((Buffer) duplicate).position((int)findMetadata(new ByteBufferReader(duplicate)).getOffset());
        return androidx.emoji2.text.flatbuffer.MetadataList.getRootAsMetadataList(duplicate);
    }
    
    private static MetaEntry findMetadata(final Reader reader) throws IOException {
        // Skips the 4-byte header before the table count.
        reader.skip(4);
        final int tableCount = reader.readUnsignedShort();
        // More than 100 tables is rejected as unreadable before any records are walked.
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        reader.skip(6);
        long tableOffset = -1L;
        // Each table record is 16 bytes: tag, 4 skipped bytes, offset, then 4 more skipped bytes.
        for (int i = 0; i < tableCount; ++i) {
            final int tag = reader.readInt();
            reader.skip(4);
            final long offset = reader.readUnsignedInt();
            reader.skip(4);
            // 'meta' table
            if (1835365473 == tag) {
                tableOffset = offset;
                break;
            }
        }
        if (tableOffset != -1L) {
            // The offset is absolute, so the reader skips forward by the distance from its current
            // position.
            reader.skip((int)(tableOffset - reader.getPosition()));
            reader.skip(12);
            // Each entry is 12 bytes (tag, offset, length), and its offset is relative to the
            // table start.
            for (long entryCount = reader.readUnsignedInt(), n = 0L; n < entryCount; ++n) {
                final int tag = reader.readInt();
                final long entryOffset = reader.readUnsignedInt();
                final long entryLength = reader.readUnsignedInt();
                // 'Emji' or 'emji' data entry
                if (1164798569 == tag || 1701669481 == tag) {
                    return new MetaEntry(tableOffset + entryOffset, entryLength);
                }
            }
        }
        // Reached both when the table is absent and when no entry tag matches.
        throw new IOException("Cannot read metadata.");
    }
    
    static int toUnsignedShort(final short n) {
        // Adding 65536 before the modulo maps negatives into range, e.g. -1 gives 65535 and 5
        // stays 5.
        return (n + 65536) % 65536;
    }
    
    static long toUnsignedInt(final int n) {
        // The long constant promotes the sum to long, so no int overflow occurs; e.g. -1 gives
        // 4294967295.
        return (n + 4294967296L) % 4294967296L;
    }
    
    static final class MetaEntry
    {
        private final long offset;
        private final long length;
        
        MetaEntry(final long offset, final long length) {
            this.offset = offset;
            this.length = length;
        }
        
        long getOffset() {
            return this.offset;
        }
    }
    
    static final class ByteBufferReader implements Reader
    {
        private final ByteBuffer buffer;
        
        ByteBufferReader(final ByteBuffer buffer) {
            this.buffer = buffer;
            // Sets big-endian order on the buffer itself, so the caller's duplicate is read
            // big-endian.
            buffer.order(ByteOrder.BIG_ENDIAN);
        }
        
        @Override
        public int readUnsignedShort() throws IOException {
            return MetadataParser.toUnsignedShort(this.buffer.getShort());
        }
        
        @Override
        public long readUnsignedInt() throws IOException {
            return MetadataParser.toUnsignedInt(this.buffer.getInt());
        }
        
        @Override
        public int readInt() throws IOException {
            return this.buffer.getInt();
        }
        
        @Override
        public void skip(final int n) throws IOException {
            final ByteBuffer buffer = this.buffer;
            ((Buffer) buffer).position(buffer.position() + n);
        }
        
        @Override
        public long getPosition() {
            return this.buffer.position();
        }
    }
    
    interface Reader
    {
        int readUnsignedShort() throws IOException;
        
        long readUnsignedInt() throws IOException;
        
        int readInt() throws IOException;
        
        void skip(final int count) throws IOException;
        
        long getPosition();
    }
}
