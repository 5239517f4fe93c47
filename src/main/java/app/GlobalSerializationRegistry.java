/*
 * Process-wide registry of key and parameters serializers and deserializers, reached through
 * getInstance. Writers are synchronized and never change the current SerializerRegistry. Each one
 * copies it into a Builder, adds one entry and swaps in the built result, so readers calling
 * hasKeyDeserializer or parseKey see a complete snapshot without locking. parseKeyWithFallback
 * uses hasKeyDeserializer to choose between registered parsing and a wrapper object.
 */
package app;

import com.google.crypto.tink.internal.TinkBugException;
import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public final class GlobalSerializationRegistry {
    private static final GlobalSerializationRegistry INSTANCE = new GlobalSerializationRegistry();
    /**
     * Starts as an empty registry; each add replaces it whole rather than editing it in place.
     */
    private final AtomicReference<SerializerRegistry> registry = new AtomicReference<>(new SerializerRegistry.Builder().build());

    /**
     * Synchronization stops two concurrent adds from copying the same snapshot, which would lose
     * one of the entries. If the builder throws GeneralSecurityException, the stored registry is
     * left unchanged.
     */
    public final synchronized <KeyT extends CryptoKey, SerializationT extends KeySerialization> void addKeySerializer(OnfidoCameraFactory_Factory<KeyT, SerializationT> serializer) throws GeneralSecurityException {
        SerializerRegistry updated = new SerializerRegistry.Builder(this.registry.get()).addKeySerializer(serializer).build();
        this.registry.set(updated);
    }

    public final synchronized <SerializationT extends KeySerialization> void addKeyDeserializer(KeyDeserializer<SerializationT> deserializer) throws GeneralSecurityException {
        SerializerRegistry updated = new SerializerRegistry.Builder(this.registry.get()).addKeyDeserializer(deserializer).build();
        this.registry.set(updated);
    }

    public final synchronized <ParametersT extends KeyParameters, SerializationT extends KeySerialization> void addParametersSerializer(GetOptimalFourByThreePictureResolutionUseCaseCompanion<ParametersT, SerializationT> serializer) throws GeneralSecurityException {
        SerializerRegistry updated = new SerializerRegistry.Builder(this.registry.get()).addParametersSerializer(serializer).build();
        this.registry.set(updated);
    }

    public final synchronized <SerializationT extends KeySerialization> void addParametersDeserializer(ParametersDeserializer<SerializationT> deserializer) throws GeneralSecurityException {
        SerializerRegistry updated = new SerializerRegistry.Builder(this.registry.get()).addParametersDeserializer(deserializer).build();
        this.registry.set(updated);
    }

    public final <SerializationT extends KeySerialization> boolean hasKeyDeserializer(SerializationT serialization) {
        return this.registry.get().hasKeyDeserializer(serialization);
    }

    public final <SerializationT extends KeySerialization> CryptoKey parseKey(SerializationT serialization, KeyAccess access) throws GeneralSecurityException {
        return this.registry.get().parseKey(serialization, access);
    }

    // Falls back to a legacy key when no deserializer is registered for the serialization.
    public final CryptoKey parseKeyWithFallback(LegacyKeySerialization serialization, KeyAccess access) throws GeneralSecurityException {
        // Checked before anything else, so a null access fails even when a deserializer exists.
        if (access == null) {
            throw new NullPointerException("access cannot be null");
        } else if (!hasKeyDeserializer(serialization)) {
            try {
                // The constructor's checked GeneralSecurityException is rethrown unchecked as
                // TinkBugException.
                return new GetDefaultPictureResolutionUseCaseCompanionFactory(serialization, access);
            } catch (GeneralSecurityException e) {
                throw new TinkBugException("Creating a LegacyProtoKey failed", e);
            }
        } else {
            // The lookup and the parse each read the reference separately, so an add between them
            // is seen only by the second read.
            return parseKey(serialization, access);
        }
    }

    public static GlobalSerializationRegistry getInstance() {
        return INSTANCE;
    }
}
