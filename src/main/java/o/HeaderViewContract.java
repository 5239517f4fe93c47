package o;

/**
 * Marker contract that adds no members to ViewDataHolder.
 */
public interface HeaderViewContract extends ViewDataHolder {
}
