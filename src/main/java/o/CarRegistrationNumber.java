/*
 * Contract exposing a registration number string and an untyped value.
 */
package o;

public interface CarRegistrationNumber {
    String getRegistrationNumber();

    Object getValue();
}
