package app;

import o.ConstraintsState;

/**
 * Exposes a list of errors alongside an untyped payload object.
 */
public interface ValidationResult extends ConstraintsState {
   java.util.List<?> getErrors();

   Object getPayload();

   /** A passing result: it holds no errors. */
   static ValidationResult success() {
      return new Errors(java.util.Collections.emptyList());
   }

   /** A failed result whose one error is a [ValidationError] for the given reason. */
   static ValidationResult failure(ValidationError.Reason reason) {
      return new Errors(java.util.Collections.singletonList(new ValidationError(reason)));
   }

   /** A result that is the list of its errors, with no payload. */
   @SuppressWarnings("rawtypes")
   final class Errors extends java.util.AbstractList implements ValidationResult {
      private final java.util.List<?> errors;

      Errors(java.util.List<?> errors) {
         this.errors = errors;
      }

      @Override
      public java.util.List<?> getErrors() {
         return errors;
      }

      @Override
      public Object getPayload() {
         return null;
      }

      @Override
      public Object get(int index) {
         return errors.get(index);
      }

      @Override
      public int size() {
         return errors.size();
      }
   }
}
