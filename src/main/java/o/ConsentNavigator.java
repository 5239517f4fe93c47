/*
 * Factory that hands out a new DefaultValidator as an input validator.
 */
package o;

import kotlin.jvm.JvmStatic;

public final class ConsentNavigator {

    static {
        // Builds one instance at class load and discards it.
        new ConsentNavigator();
    }

    private ConsentNavigator() {
    }

    @JvmStatic
    public static final InputDataValidators.Validator create() {
        return (InputDataValidators.Validator) new DefaultValidator();
    }
}
