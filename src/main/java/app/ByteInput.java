/*
 * Abstract byte source; subclasses define reading into a buffer range.
 */
package app;

import java.io.IOException;

public abstract class ByteInput {
    public abstract void read(byte[] buffer, int offset, int length) throws IOException;
}
