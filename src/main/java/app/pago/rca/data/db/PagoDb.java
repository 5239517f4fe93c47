/*
 * Declares the database as an abstract BaseDatabase subclass with one accessor for each
 * data-access object: companies, persons, cars, addresses, policies, payments, consents, RCA
 * static data, counties and cities. A concrete subclass has to supply every body.
 */
package app.pago.rca.data.db;

import domain.BaseDatabase;
import domain.CarDao;
import domain.PersonDao;
import domain.AddressDao;
import domain.PaymentDao;
import domain.PolicyDao;
import domain.CompanyDao;
import domain.ConsentDao;
import common.RcaStaticDao;
import o.CityAccess;
import o.CountyDao;

public abstract class PagoDb extends BaseDatabase {
   public abstract CompanyDao companyDao();

   public abstract PersonDao personDao();

   public abstract CarDao carDao();

   public abstract AddressDao addressDao();

   public abstract PolicyDao policyDao();

   public abstract PaymentDao paymentDao();

   public abstract ConsentDao consentDao();

   public abstract RcaStaticDao rcaStaticDao();

   public abstract CountyDao countyDao();

   public abstract CityAccess cityDao();
}
