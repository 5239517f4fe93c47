/*
 * Contract for removing and loading entries by key, each returning a Flow of RequestResult, plus
 * abstract name, version and validity accessors. The static create builds a configured
 * resetBiometricsKey.
 */
package o;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface KeyFactory {
    Flow<RequestResult<Unit>> remove(String key, boolean flag);

    Flow<RequestResult<List<LoadedEntry>>> load(String key, ClientInfo clientInfo, boolean flag);

    /**
     * Sets the given name, then calls the overloaded ActivityViewModelLazyKt with true and with 1,
     * and returns the object typed as setConfiguration.
     */
    public static setConfiguration create(final String name) {
        final resetBiometricsKey key = new resetBiometricsKey();
        key.RemoteActionCompatParcelizer(name);
        key.ActivityViewModelLazyKt(true);
        key.ActivityViewModelLazyKt(1);
        return key;
    }

    public abstract String getName();

    public abstract int getVersion();

    public abstract boolean isValid();
}
