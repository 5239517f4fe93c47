/*
 * Reports through isValid whether an implementing object is currently valid.
 */
package o;

public interface Validatable {
    boolean isValid();
}
