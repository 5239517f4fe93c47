/*
 * Encodes an int and a flag to bytes, and is reconfigured by key and value specs.
 */
package core;

public interface KeyValueEncoder {
    byte[] encode(int n, boolean flag);

    String describe();

    KeyValueEncoder withKeyType(KeySpec keySpec);

    KeyValueEncoder withValueType(ValueSpec valueSpec);
}
