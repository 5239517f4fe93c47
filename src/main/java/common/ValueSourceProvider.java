/*
 * Exposes a shared.ValueSource of T through getSource.
 */
package common;

import shared.ValueSource;

public interface ValueSourceProvider<T> {
    ValueSource<T> getSource();
}
