package o;

import app.EmptyViewData;

public interface ViewDataDefaults extends ViewDataHolder {
   @Override
   default Object getViewData() {
      return this.createViewData();
   }

   /**
    * Each getViewData call builds a new EmptyViewData and caches nothing.
    */
   default EmptyViewData createViewData() {
      return new EmptyViewData((byte) 0);
   }
}
