package o;

/**
 * Supplies an item list together with a single expanded state.
 */
public interface ItemSource {
  CardItemList getItems();
  boolean isExpanded();
}
