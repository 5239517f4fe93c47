package o;

public interface OtherNameActions extends ViewDataPresenter {
   default PromoViewState defaultPolicyMapping() {
      return new PromoViewState();
   }

   @Override
   default Object getViewData() {
      return this.defaultPolicyMapping();
   }

   void markPromoAsShown();
}
