/*
 * Cards view contract whose default view data is a new StringViewData on every call, and whose
 * connectivity check takes a Function0 callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface FreeTextViewContract extends CardsViewContract {
   @Override
   default Object getViewData() {
      return this.createViewData();
   }

   default StringViewData createViewData() {
      return new StringViewData();
   }

   void checkInternetConnection(Function0<Unit> onConnected);
}
