package o;

/**
 * A stateless singleton. get() hands out getSavedOffersList() typed as Object.
 */
public final class SavedOffersListFactory implements OfferProvider {
   public static SavedOffersList createSavedOffersList() {
      // Calls load on every call; this class keeps no result between calls.
      return SavedOffersRepository.load(SavedOffersCalendarViewModel.getInstance());
   }

   public static SavedOffersListFactory getInstance() {
      return SavedOffersListFactory.InstanceHolder.INSTANCE;
   }

   @Override
   public Object get() {
      return this.getSavedOffersList();
   }

   public SavedOffersList getSavedOffersList() {
      return createSavedOffersList();
   }

   // Holds the lazily created shared instance.
   static final class InstanceHolder {
      private static final SavedOffersListFactory INSTANCE = new SavedOffersListFactory();
   }
}
