/*
 * Cards view contract whose view data defaults to a new ViewDataStub built on every getViewData
 * call.
 */
package o;

public interface ConfirmViewContract extends CardsViewContract {
   @Override
   default Object getViewData() {
      return this.createViewData();
   }

   default ViewDataStub createViewData() {
      return new ViewDataStub((byte) 0);
   }

   void checkInternetConnection();
}
