/*
 * Mutable person entity with name, CNP, CI and phone strings, driver-licence data and a company
 * flag. PagoPerson.DefaultImpls reads these getters to decide completeness.
 */
package app.pago.rca.sdkApi.models;

import domain.BaseEntity;

public interface BasePagoPerson extends BaseEntity {
   String getUuid();

   String getFirstName();

   String getLastName();

   String getCnp();

   /**
    * Nullable. PagoPerson treats both null and 0 as no start date.
    */
   Long getDriverLicenseStartDate();

   String getCi();

   String getPhoneNumber();

   /**
    * Primitive, so never null, unlike the boxed isCompany flag.
    */
   boolean getHasDriverLicense();

   String getDirectInsurancePolicy();

   Boolean isCompany();

   Long getCreatedAt();

   void setUuid(String uuid);

   void setFirstName(String firstName);

   void setLastName(String lastName);

   void setCnp(String cnp);

   void setDriverLicenseStartDate(Long driverLicenseStartDate);

   void setCi(String ci);

   void setPhoneNumber(String phoneNumber);

   void setHasDriverLicense(boolean hasDriverLicense);

   void setDirectInsurancePolicy(String directInsurancePolicy);

   void setCompany(Boolean company);

   void setCreatedAt(Long createdAt);
}
