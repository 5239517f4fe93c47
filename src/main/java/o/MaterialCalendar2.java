/*
 * Abstract setThumbIconSize base that builds its map and set views from createMap and createSet on
 * first request and then reuses them. equals, hashCode and toString all work through the map view.
 */
package o;

import java.util.Map;
import java.util.Set;

abstract class MaterialCalendar2 implements setThumbIconSize {
  private transient Set cachedSet;
  private transient Map cachedMap;

  abstract Map createMap();

  @Override
  public final Map ActivityViewModelLazyKt() {
    Map result = cachedMap;
    return (result == null) ? cachedMap = createMap() : result;
  }
  abstract Set createSet();

  @Override
  public final Set ActivityViewModelLazyKtviewModels2() {
    Set result = cachedSet;
    return (result == null) ? (cachedSet = createSet()) : result;
  }

  @Override
  public boolean RemoteActionCompatParcelizer(Object p1, Object p2) {
    throw null;
  }

  @Override public final boolean equals(Object o) {
    // Compares by map content, so any setThumbIconSize with an equal map view is equal, whatever
    // its class.
    return (o == this) || ((o instanceof setThumbIconSize) && ActivityViewModelLazyKt().equals(((setThumbIconSize) o).ActivityViewModelLazyKt()));
  }
  @Override public final int hashCode() {
    return ActivityViewModelLazyKt().hashCode();
  }

  @Override public final String toString() {
    // A map view that is not a setChipSpacingVerticalResource makes this throw ClassCastException.
    return ((setChipSpacingVerticalResource) ActivityViewModelLazyKt()).RemoteActionCompatParcelizer.toString();
  }
}
