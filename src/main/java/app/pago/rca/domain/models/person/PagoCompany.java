/*
 * Extends BasePagoPerson with a name that can be read and written.
 */
package app.pago.rca.domain.models.person;

import app.pago.rca.sdkApi.models.BasePagoPerson;

public interface PagoCompany extends BasePagoPerson {
   String getName();

   void setName(String name);
}
