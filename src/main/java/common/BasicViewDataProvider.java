/*
 * Adds no members; it only names a ViewDataProvider subtype in this package.
 */
package common;

import domain.ViewDataProvider;

public interface BasicViewDataProvider extends ViewDataProvider {
}
