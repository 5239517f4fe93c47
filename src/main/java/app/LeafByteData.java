/*
 * Abstract ByteData subtype with no members of its own, extended by ArrayByteData.
 */
package app;

abstract class LeafByteData extends ByteData {
}
