/*
 * Message schema that sends hashing, equality, merging and size-style reads through a delegate,
 * and can also involve a fallback enum serializer. Whether the fallback takes part is decided
 * once, at construction, from whether the serializer accepts the fallback wire enum. Hash and
 * equality both work on the value the delegate extracts from each message, so messages that are
 * equal here also hash alike.
 */
package o;

import java.io.IOException;

final class ExtendableMessageSchema implements getCrowdinApi {
    private final wrapContext delegate;
    private final boolean useFallback;
    private final StateQualifiedserializer fallbackEnumSerializer;
    private final SmartToastInitializer fallbackWireEnum;

    private ExtendableMessageSchema(wrapContext delegate, StateQualifiedserializer fallbackEnumSerializer, SmartToastInitializer fallbackWireEnum) {
        this.delegate = delegate;
        // Computed once from the serializer before any field is set; every later branch reads this
        // stored flag.
        this.useFallback = fallbackEnumSerializer.RemoteActionCompatParcelizer(fallbackWireEnum);
        this.fallbackEnumSerializer = fallbackEnumSerializer;
        this.fallbackWireEnum = fallbackWireEnum;
    }

    static ExtendableMessageSchema create(wrapContext delegate, StateQualifiedserializer fallbackEnumSerializer, SmartToastInitializer fallbackWireEnum) {
        return new ExtendableMessageSchema(delegate, fallbackEnumSerializer, fallbackWireEnum);
    }

    @Override
    public final int IconCompatParcelizer(Object message) {
        // Hashes the delegate-extracted value rather than the message, which matches the equality
        // check below.
        int hashCode = this.delegate.IconCompatParcelizer(message).hashCode();
        if (this.useFallback) {
            this.fallbackEnumSerializer.IconCompatParcelizer(message);
            throw null;
        }
        return hashCode;
    }

    @Override
    public final Object RemoteActionCompatParcelizer() {
        return this.fallbackWireEnum.removeOnNewIntentListener().addOnPictureInPictureModeChangedListener();
    }

    @Override
    public final void RemoteActionCompatParcelizer(Object message) {
        // The delegate runs first, then the fallback serializer always receives the message too,
        // whatever useFallback holds.
        this.delegate.RemoteActionCompatParcelizer(message);
        this.fallbackEnumSerializer.write(message);
    }

    @Override
    public final boolean write(Object message) {
        this.fallbackEnumSerializer.IconCompatParcelizer(message);
        throw null;
    }

    @Override
    public final boolean RemoteActionCompatParcelizer(Object message, Object other) {
        // If the delegate values differ, this returns false at once without consulting the
        // fallback serializer.
        if (this.delegate.IconCompatParcelizer(message).equals(this.delegate.IconCompatParcelizer(other))) {
            if (this.useFallback) {
                this.fallbackEnumSerializer.IconCompatParcelizer(message);
                this.fallbackEnumSerializer.IconCompatParcelizer(other);
                throw null;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int read(Object message) {
        // Feeds the extracted value back into the delegate's write to get the int result.
        int result = this.delegate.write(this.delegate.IconCompatParcelizer(message));
        if (this.useFallback) {
            this.fallbackEnumSerializer.IconCompatParcelizer(message);
            throw null;
        }
        return result;
    }

    @Override
    public final void write(Object message, onDataLoaded reader) throws IOException {
        this.fallbackEnumSerializer.IconCompatParcelizer(message);
        throw null;
    }

    @Override
    public final void RemoteActionCompatParcelizer(Object message, byte[] buffer, int offset, int limit, getLogListTimestamp allocator) throws IOException {
        StateUsable usable = (StateUsable) message;
        // Replace the shared default instance with a fresh one before merging
        if (usable.zzc == downloadTranslation.RemoteActionCompatParcelizer()) {
            usable.zzc = downloadTranslation.read();
        }
        StateRejectedCompanion extendable = (StateRejectedCompanion) message;
        throw null;
    }

    @Override
    public final void read(Object message, Object other) {
        // Copies delegate-managed data from other into message first; the fallback copy follows
        // only when useFallback is set.
        initViewTransformer.IconCompatParcelizer(this.delegate, message, other);
        if (this.useFallback) {
            initViewTransformer.read(this.fallbackEnumSerializer, message, other);
        }
    }
}
