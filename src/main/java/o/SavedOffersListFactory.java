/*
 * Describes two saved-offer lists, a title and a Context, and adds static helpers. create builds a
 * SavedOffersListModel from those four values. getInstance returns one shared placeholder whose
 * getters all return null. createSavedOffersList and getSavedOffersList load a list from
 * SavedOffersRepository, using the calendar view model's shared instance.
 */
package o;

import app.pago.rca.ui.rcaOffers.savedOffers.SavedOffersCalendarViewModel;
import app.pago.rca.domain.models.rca.savedOffers.SavedOffersListModel;

import android.content.Context;

public abstract class SavedOffersListFactory {

    public static SavedOffersListFactory create(final Context context, final SavedOffersList savedOffersList, final SavedOffersList savedOffersList2, final String title) {
        return new SavedOffersListModel(context, savedOffersList, savedOffersList2, title);
    }

    public abstract SavedOffersList getFirstList();

    public abstract SavedOffersList getSecondList();

    public abstract String getTitle();

    public abstract Context getContext();

   public static SavedOffersList createSavedOffersList() {
      // Each call loads again, because nothing in this class caches the result.
      return SavedOffersRepository.load(SavedOffersCalendarViewModel.getInstance());
   }

   public static SavedOffersListFactory getInstance() {
      return SavedOffersListFactory.InstanceHolder.INSTANCE;
   }

   public SavedOffersList getSavedOffersList() {
      return createSavedOffersList();
   }

   // Holds the lazily created shared instance.
   static final class InstanceHolder {
      /**
       * Every getter returns null, so callers of getInstance get no list, title or context from
       * it.
       */
      private static final SavedOffersListFactory INSTANCE = new SavedOffersListFactory() {
         @Override
         public SavedOffersList getFirstList() {
            return null;
         }

         @Override
         public SavedOffersList getSecondList() {
            return null;
         }

         @Override
         public String getTitle() {
            return null;
         }

         @Override
         public Context getContext() {
            return null;
         }
      };
   }
}
