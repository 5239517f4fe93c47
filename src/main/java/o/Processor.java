/*
 * Supplies a typed provider for a requested class token.
 */
package o;

interface Processor {

    <T> TypedProvider<T> read(Class<T> clazz);
}
