package o;

import domain.ViewDataProvider;

/**
 * Marker contract that adds no members to ViewDataProvider.
 */
public interface HeaderViewContract extends ViewDataProvider {
}
