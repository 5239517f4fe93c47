/*
 * Lists eight kinds of element in a fixed declaration order.
 */
package app;

public enum StreamElementType {
    INSTANCE,
    CLASS,
    ARRAY,
    STRING,
    ENUM,
    CLASSDESC,
    BLOCKDATA,
    EXCEPTIONSTATE
}
