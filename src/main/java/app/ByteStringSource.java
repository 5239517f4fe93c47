/*
 * Supplies a ByteString from the implementing object through one no-argument getter.
 */
package app;

import o.ByteString;

public interface ByteStringSource {
    ByteString getByteString();
}
