/*
 * View data provider whose default getViewData returns a new EmptyViewData on every call.
 */
package o;

import app.EmptyViewData;
import domain.ViewDataProvider;

public interface ViewDataDefaults extends ViewDataProvider {
   @Override
   default Object getViewData() {
      return this.createViewData();
   }

   default EmptyViewData createViewData() {
      return new EmptyViewData();
   }
}
