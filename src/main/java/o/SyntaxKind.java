/*
 * Lists the syntax levels a protobuf schema definition can use.
 */
package o;

public enum SyntaxKind {
    PROTO2,
    PROTO3,
    EDITIONS;
}
