/*
 * getViewData defaults to createValidationParms, whose default builds a new ValidationParms on
 * each call; implementers can override either.
 */
package app;

public interface ValidationStep extends domain.ViewDataProvider {
   void checkShouldMoveToNextStep();

   @Override
   default Object getViewData() {
      return this.createValidationParms();
   }

   default ValidationParms createValidationParms() {
      return new ValidationParms((byte)0);
   }
}
