/*
 * By default supplies view data as a new nativeExecuteForCursorWindow on every getViewData call,
 * unless an implementer overrides createCursorWindow.
 */
package o;

import domain.ViewDataProvider;

public interface nativeExecuteForBlobFileDescriptor extends ViewDataProvider {

   default nativeExecuteForCursorWindow createCursorWindow() {
      return new nativeExecuteForCursorWindow();
   }

   @Override
   default Object getViewData() {
      return this.createCursorWindow();
   }
}
