/*
 * Abstract byte sink that takes a slice of an array, given by offset and length, and may throw
 * IOException.
 */
package o;

import java.io.IOException;

public abstract class ByteOutput {
   public abstract void write(byte[] buffer, int offset, int length) throws IOException;
}
