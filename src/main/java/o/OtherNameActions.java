/*
 * Declares the action that marks a promo as shown, and gives a new empty common.PagoPromoDataModel
 * as view data.
 */
package o;

public interface OtherNameActions extends domain.ViewDataProvider {
   default common.PagoPromoDataModel defaultPolicyMapping() {
      return new common.PagoPromoDataModel();
   }

   @Override
   default Object getViewData() {
      return this.defaultPolicyMapping();
   }

   void markPromoAsShown();
}
