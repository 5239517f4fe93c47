/*
 * Builder pair in which an OptionHolder converts to an Option, which takes an int value and builds
 * an OptionBase.
 */
package app;

public interface InputDataAnnotations {
    interface OptionHolder extends OptionBase {
        Option toOption();
    }

    interface Option {
        OptionBase build();

        Option withValue(int value);
    }
}
