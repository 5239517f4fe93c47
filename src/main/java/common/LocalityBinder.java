/*
 * Holds a View together with an ItemSource of county or city items. The source can be swapped
 * through setTarget, and volatile makes each swap visible across threads.
 */
package common;

import android.view.View;

public final class LocalityBinder implements ViewLink {
  private final View view;
  
  private volatile ItemSource<? extends AddressCountyOrCityListItem> target;
  
  public LocalityBinder(View view, ItemSource<? extends AddressCountyOrCityListItem> target) {
    this.view = view;
    this.target = target;
  }
  
  public void setTarget(ItemSource<? extends AddressCountyOrCityListItem> target) {
    this.target = target;
  }
}
