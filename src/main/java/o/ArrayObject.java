/*
 * An array entry of a serialized object stream, holding its id, class descriptor and element list;
 * toString prints all three and read turns the elements into a byte array.
 */
package o;

import java.util.Iterator;

public final class ArrayObject extends StreamContent {
   public ClassDescriptor classDesc;
   public ArrayCollection values;

   public ArrayObject(int id, ClassDescriptor classDesc, ArrayCollection values) {
      super(StreamContentType.ARRAY);
      this.id = id;
      this.classDesc = classDesc;
      this.values = values;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("[array ");
      builder.append(IdFormatter.format(this.id));
      builder.append(" classdesc ");
      builder.append(this.classDesc.toString());
      builder.append(": ");
      builder.append(this.values.toString());
      builder.append("]");
      return builder.toString();
   }

   @Override
   public final byte[] read() {
      byte[] bytes = new byte[this.values.size()];
      Iterator<Object> iterator = this.values.iterator();
      int index = 0;

      while (iterator.hasNext()) {
         // Every element must be a Byte: any other type throws ClassCastException and a null
         // element throws NullPointerException on unboxing.
         bytes[index] = ((Byte) iterator.next()).byteValue();
         index++;
      }

      return bytes;
   }
}
