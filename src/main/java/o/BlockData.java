/*
 * Holds a block-data record of a serialized stream as raw bytes; toString shows the formatted id
 * and the byte count.
 */
package o;

import app.StreamElementType;

public final class BlockData extends StreamContent {
   public byte[] data;

   public BlockData(byte[] data) {
      super(StreamElementType.BLOCKDATA);
      this.data = data;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("[blockdata ");
      builder.append(IdFormatter.format(this.id));
      builder.append(": ");
      builder.append(this.data.length);
      builder.append(" bytes]");
      return builder.toString();
   }
}
