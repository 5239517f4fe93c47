/*
 * Builds a map from each provider class to the factory that should serve it, choosing among
 * duplicate registrations by priority. The constructor consumes the whole set of entries once, and
 * a parallel map remembers the priority of the entry currently kept for each class.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ProviderIndex {
    private final Map providers = new HashMap();

    ProviderIndex(Set set) {
        HashMap priorities = new HashMap();
        for (Entry entry : (Set<Entry>) set) {
            Class providerClass = entry.providerClass();
            // A new class is always taken; for a repeat, the entry replaces the kept one when its
            // priority is equal or higher. Because every Entry gets priority 100, ties always
            // occur and the entry iterated last in the set's order wins. The priority lookup
            // cannot be null here, since both maps are written together.
            if (!this.providers.containsKey(providerClass) || entry.priority() >= Preconditions.checkNotNull((Integer) priorities.get(providerClass)).intValue()) {
                this.providers.put(providerClass, entry.detectorFactory());
                priorities.put(providerClass, entry.priority());
            }
        }
    }

    public static class Entry {
        private final Provider factory;
        private final Class providerClass;
        private final int priority;

        public <DetectorT, OptionsT> Entry(Class<? extends OptionsT> providerClass, Provider<?> detectorFactory) {
            this(providerClass, detectorFactory, (byte) 0);
        }

        final int priority() {
            return this.priority;
        }

        /**
         * The byte argument is not read, and the priority is fixed at 100 whichever constructor is
         * used.
         */
        public <DetectorT, OptionsT> Entry(Class<? extends OptionsT> providerClass, Provider<?> detectorFactory, byte marker) {
            this.providerClass = providerClass;
            this.factory = detectorFactory;
            this.priority = 100;
        }

        final Class providerClass() {
            return this.providerClass;
        }

        final Provider detectorFactory() {
            return this.factory;
        }
    }
}
