/*
 * Accepts a string only if it parses as a strictly positive decimal number; otherwise it returns
 * error_invalid_number_entered.
 */
package o;

import app.InputValidator;

import java.math.BigDecimal;

import shared.ValidationResult;

public final class nativeRenderPageBitmap implements InputValidator {

   @Override
   public final ValidationResult validate(String value) {
      boolean hasValue;
      // Null never reaches the parser and is reported invalid.
      if(value == null) {
         hasValue = false;
      } else {
         hasValue = true;
      }

      ValidationResult result = null;
      if(hasValue) {
         try {
            // BigDecimal accepts forms such as "12.50" or "1e3". Zero and negative values fail the
            // comparison, while blank or non-numeric text throws NumberFormatException; both cases
            // end up invalid.
            BigDecimal amount = new BigDecimal(value);
            if(amount.compareTo(BigDecimal.ZERO) > 0) {
               result = ValidationResult.Companion.valid();
               return result;
            }
         } catch (NumberFormatException e) {
            // not a number: reported as invalid below
         }

         result = ValidationResult.Companion.invalid(ro.fenbeto.pay.R.string.error_invalid_number_entered);
         return result;
      } else {
         result = ValidationResult.Companion.invalid(ro.fenbeto.pay.R.string.error_invalid_number_entered);
         return result;
      }
   }
}
