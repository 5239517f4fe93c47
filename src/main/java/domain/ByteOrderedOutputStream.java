/*
 * Writes primitive values to a wrapped stream as raw bytes, little- or big-endian according to a
 * byte order that setByteOrder can change between calls. The unsigned helpers narrow their
 * argument and reuse the signed writers.
 */
package domain;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

final class ByteOrderedOutputStream extends FilterOutputStream {
   final OutputStream stream;
   private ByteOrder byteOrder;

   ByteOrderedOutputStream(OutputStream stream, ByteOrder byteOrder) {
      super(stream);
      this.stream = stream;
      this.byteOrder = byteOrder;
   }

   @Override
   public void write(byte[] bytes) throws IOException {
      this.stream.write(bytes);
   }

   @Override
   public void write(byte[] bytes, int offset, int length) throws IOException {
      // Hands the whole range to the wrapped stream in one call instead of FilterOutputStream's
      // per-byte loop.
      this.stream.write(bytes, offset, length);
   }

   public void writeZero() throws IOException {
      this.stream.write(0);
   }

   // Writes two bytes in the current byte order; other orders write nothing.
   public void writeShort(short value) throws IOException {
      if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
         // Masking keeps only the low byte, so 0x1234 is written as 0x34 then 0x12, and a negative
         // short's sign bits are cut off.
         this.stream.write(value & 255);
         this.stream.write(value >>> 8 & 255);
      } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
         this.stream.write(value >>> 8 & 255);
         this.stream.write(value & 255);
      }

   }

   // Writes four bytes in the current byte order; other orders write nothing.
   public void writeInt(int value) throws IOException {
      if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
         this.stream.write(value & 255);
         this.stream.write(value >>> 8 & 255);
         this.stream.write(value >>> 16 & 255);
         this.stream.write(value >>> 24);
      } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
         this.stream.write(value >>> 24);
         this.stream.write(value >>> 16 & 255);
         this.stream.write(value >>> 8 & 255);
         this.stream.write(value & 255);
      }

   }

   public void writeUnsignedShort(int value) throws IOException {
      // Only the low 16 bits survive the cast: 65535 becomes (short) -1 and is written as 0xFF
      // 0xFF.
      this.writeShort((short)value);
   }

   public void writeUnsignedInt(long value) throws IOException {
      // Only the low 32 bits are written; 0xFFFFFFFFL becomes -1 and yields four 0xFF bytes.
      this.writeInt((int)value);
   }

   public void setByteOrder(ByteOrder byteOrder) {
      this.byteOrder = byteOrder;
   }
}
