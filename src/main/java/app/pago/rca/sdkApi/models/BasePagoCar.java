/*
 * Mutable car entity holding registration and technical data, an address linked by UUID, leasing
 * details and a list of RCA policies. Its numeric fields are boxed, so any of them may be null.
 */
package app.pago.rca.sdkApi.models;

import app.pago.rca.sdkApi.BaseRcaPolicy;

import java.util.List;

import domain.BaseEntity;

public interface BasePagoCar extends BaseEntity {
   String getUuid();

   /**
    * The getter yields List<BaseRcaPolicy>, but setPolicyList accepts a list of any subtype. An
    * implementation that stores the argument must therefore adapt it to this element type.
    */
   List<BaseRcaPolicy> getPolicyList();

   void setPolicyList(List<? extends BaseRcaPolicy> policyList);

   String getIdentityCard();

   /**
    * Links the car to an address through a UUID string rather than a nested object.
    */
   String getAddressUUID();

   String getRegistrationNumber();

   String getModel();

   Integer getYear();

   Integer getBrandId();

   Integer getCategoryId();

   String getVin();

   Integer getCc();

   Integer getPower();

   Integer getMaxWeight();

   Integer getSeats();

   String getColor();

   Integer getFirstRegistration();

   Integer getVehiclePurposeId();

   Integer getFuelTypeId();

   Boolean getInLeasing();

   Integer getIdOfLeasingCompany();

   Long getCreatedAt();

   void setUuid(String uuid);

   void setIdentityCard(String identityCard);

   void setAddressUUID(String addressUUID);

   void setRegistrationNumber(String registrationNumber);

   void setModel(String model);

   void setYear(Integer year);

   void setBrandId(Integer brandId);

   void setCategoryId(Integer categoryId);

   void setVin(String vin);

   void setCc(Integer cc);

   void setPower(Integer power);

   void setMaxWeight(Integer maxWeight);

   void setSeats(Integer seats);

   void setColor(String color);

   void setFirstRegistration(Integer firstRegistration);

   void setVehiclePurposeId(Integer vehiclePurposeId);

   void setFuelTypeId(Integer fuelTypeId);

   void setInLeasing(Boolean inLeasing);

   void setIdOfLeasingCompany(Integer idOfLeasingCompany);

   void setCreatedAt(Long createdAt);
}
