/*
 * An abstract, package-private subtype of BaseValueHolder that declares no members of its own.
 */
package internal;

abstract class AbstractValueHolder<V> extends BaseValueHolder<V> {
}
