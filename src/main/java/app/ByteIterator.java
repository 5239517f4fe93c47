/*
 * Iterator over bytes whose nextByte() returns a primitive byte without boxing.
 */
package app;

import java.util.Iterator;

public interface ByteIterator extends Iterator {
    byte nextByte();
}
