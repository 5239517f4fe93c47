package internal;

/**
 * The base that {@link AbstractValueHolder} extends. No file calls a member through it, so it declares none.
 */
abstract class BaseValueHolder<V> {
}
