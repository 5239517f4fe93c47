package o;

import java.util.Map;
import java.util.Set;

/**
 * A map from keys to several values each: its map view, its key set, and putting a key and value
 * (true when the value was added).
 */
public interface setThumbIconSize {
    Map ActivityViewModelLazyKt();

    Set ActivityViewModelLazyKtviewModels2();

    boolean RemoteActionCompatParcelizer(Object key, Object value);
}
