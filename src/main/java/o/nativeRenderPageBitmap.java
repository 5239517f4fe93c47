package o;

import java.math.BigDecimal;

public final class nativeRenderPageBitmap implements getViewModelComponentBuilder {

   @Override
   public final getHiltViewModelAssistedMap toResult(String value) {
      boolean hasValue;
      if(value == null) {
         hasValue = false;
      } else {
         hasValue = true;
      }

      getHiltViewModelAssistedMap result = null;
      if(hasValue) {
         try {
            BigDecimal amount = new BigDecimal(value);
            if(amount.compareTo(BigDecimal.ZERO) > 0) {
               result = getHiltViewModelAssistedMap.Companion.valid();
               return result;
            }
         } catch (NumberFormatException e) {
            // not a number: reported as invalid below
         }

         result = getHiltViewModelAssistedMap.Companion.invalid(ro.fenbeto.pay.R.string.error_invalid_number_entered);
         return result;
      } else {
         result = getHiltViewModelAssistedMap.Companion.invalid(ro.fenbeto.pay.R.string.error_invalid_number_entered);
         return result;
      }
   }
}
