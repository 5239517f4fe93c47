/*
 * Holds two reflected Field references and exposes each one through its own getter, with no
 * setters.
 */
package app;

import java.lang.reflect.Field;

final class ReflectedFields {
    private Field firstField;
    private Field secondField;

    public Field getSecondField() {
        return this.secondField;
    }

    public Field getFirstField() {
        return this.firstField;
    }
}
