/*
 * A GenericTypeHolder subclass given no type argument and no body, so it captures no element type.
 */
package domain;

public final class JsonUtils$ValueType extends GenericTypeHolder {
}
