/*
 * Defines a parcelable person whose default isIncomplete logic lives in the nested DefaultImpls
 * class, as a static method that receives the person explicitly.
 */
package app.pago.rca.domain.models.person;

import android.os.Parcelable;

import app.pago.rca.sdkApi.models.BasePagoPerson;

import domain.StringUtils;

public interface PagoPerson extends BasePagoPerson, Parcelable {
   boolean isIncomplete();

   public static final class DefaultImpls {
      // A person is complete when all identity fields are filled in and, for drivers, a licence start date is set.
      public static boolean isIncomplete(PagoPerson person) {
         String firstName = person.getFirstName();
         // A field counts as missing when it is null or StringUtils.isBlank. The checks run in
         // this order: first name, last name, CNP, CI, phone. The first failure falls through to
         // the final return true.
         if (firstName != null && !StringUtils.isBlank((CharSequence)firstName)) {
            String lastName = person.getLastName();
            if (lastName != null && !StringUtils.isBlank((CharSequence)lastName)) {
               String cnp = person.getCnp();
               if (cnp != null && !StringUtils.isBlank((CharSequence)cnp)) {
                  String ci = person.getCi();
                  if (ci != null && !StringUtils.isBlank((CharSequence)ci)) {
                     String phoneNumber = person.getPhoneNumber();
                     if (phoneNumber != null && !StringUtils.isBlank((CharSequence)phoneNumber)) {
                        if (person.getHasDriverLicense()) {
                           Long startDate = person.getDriverLicenseStartDate();
                           // A start date of 0 also counts as unset. A driver whose date is 0L
                           // returns true here, and one whose date is null returns true just
                           // below.
                           if (startDate != null && startDate == 0L) {
                              return true;
                           }

                           if (person.getDriverLicenseStartDate() == null) {
                              return true;
                           }
                        }

                        // Persons without a licence skip the date checks entirely.
                        return false;
                     }
                  }
               }
            }
         }

         return true;
      }
   }
}
