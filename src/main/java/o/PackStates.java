/*
 * Empty final class; SessionStateEncoder casts its input to this type.
 */
package o;

public final class PackStates {
}
