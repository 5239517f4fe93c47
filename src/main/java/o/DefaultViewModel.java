/*
 * Supplies default view data: each call returns a new DefaultViewData constructed with a zero
 * byte.
 */
package o;

import domain.ViewDataProvider;

public interface DefaultViewModel extends ViewDataProvider {

  @Override
  default Object getViewData() {
    return createDefaultData();
  }
	
  default DefaultViewData createDefaultData() {
    return new DefaultViewData((byte) 0);
  }
}
