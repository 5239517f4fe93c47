package app;

import o.ConstraintsState;

/**
 * Exposes a list of errors alongside an untyped payload object.
 */
public interface ValidationResult extends ConstraintsState {
   java.util.List<?> getErrors();

   Object getPayload();
}
