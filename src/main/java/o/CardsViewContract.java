/*
 * Declares the card operations a cards screen offers on top of holding view data of type T.
 */
package o;

public interface CardsViewContract<T extends ViewDataBase> extends ViewDataHolder<T> {
   void checkAddNonBtCardLimit();

   void createMatrixHceCard(OnboardingResidencyBindsModule module);

   /**
    * forceRefresh is a boxed Boolean, so callers can pass null, while showLoading is a plain
    * boolean.
    */
   void getCards(Boolean forceRefresh, boolean showLoading);

   void getScaCompletedStatus();

   void saveScaResultRedirectScreen(ScaResultRedirect redirect);
}
