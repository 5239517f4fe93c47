/*
 * Read-only address entity with an alias name and icon, street fields, int locality and county
 * ids, and a nullable creation time.
 */
package app.pago.rca.sdkApi.models;

import domain.BaseEntity;

public interface BasePagoAddress extends BaseEntity {
   String getUuid();

   String getAddressAliasName();

   int getAddressAliasIconId();

   String getStreetName();

   String getStreetNumber();

   String getBuilding();

   String getApartment();

   int getLocalityId();

   int getCountyId();

   Long getCreatedAt();
}
