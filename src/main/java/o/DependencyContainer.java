/*
 * Looks up objects by key. Each Class-based default method turns the class into a key with
 * NfcInteractorImplExternalSyntheticLambda0.read and delegates to the matching key-based method.
 * Implementers supply only the three key-based lookups.
 */
package o;

import java.util.Set;

public interface DependencyContainer {
    <T> CountrySelectionFragmentonViewCreated1<T> getProvider(NfcInteractorImplExternalSyntheticLambda0<T> key);

    <T> getCountryAvailabilities<T> provideAvailability(NfcInteractorImplExternalSyntheticLambda0<T> key);

    <T> getCountryAvailabilities<Set<T>> provideAvailabilities(NfcInteractorImplExternalSyntheticLambda0<T> key);

    /**
     * Goes through resolve, so a key with no availability yields null rather than an exception.
     */
    default <T> T get(Class<T> cls) {
        return resolve(NfcInteractorImplExternalSyntheticLambda0.read(cls));
    }

    default <T> getCountryAvailabilities<T> getAvailability(Class<T> cls) {
        return provideAvailability(NfcInteractorImplExternalSyntheticLambda0.read(cls));
    }

    default <T> CountrySelectionFragmentonViewCreated1<T> getProvider(Class<T> cls) {
        return getProvider(NfcInteractorImplExternalSyntheticLambda0.read(cls));
    }

    default <T> Set<T> getAll(Class<T> cls) {
        return resolveAll(NfcInteractorImplExternalSyntheticLambda0.read(cls));
    }

    default <T> T resolve(NfcInteractorImplExternalSyntheticLambda0<T> key) {
        getCountryAvailabilities<T> provideAvailability = provideAvailability(key);
        // A missing availability is reported as null instead of being dereferenced.
        if (provideAvailability == null) {
            return null;
        }
        return provideAvailability.read();
    }

    default <T> Set<T> resolveAll(NfcInteractorImplExternalSyntheticLambda0<T> key) {
        // No null check here, so provideAvailabilities must always return an object whose read
        // gives the set.
        return provideAvailabilities(key).read();
    }
}
