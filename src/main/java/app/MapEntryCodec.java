/*
 * Encodes a map entry as a two-field message, key as field 1 and value as field 2, using the field
 * kinds stored in an Entry. computeSize sums both field sizes to match writeTo's layout.
 * computeElementSize adds ActivityViewModelLazyKtviewModels3 of the field number to invoke of that
 * body size.
 */
package app;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import java.io.IOException;

public final class MapEntryCodec<K, V>
{
    /**
     * Carries the key and value kinds used by writeTo and computeSize. The key and value fields
     * repeat what the entry holds.
     */
    private final Entry<K, V> entry;
    private final K key;
    private final V value;
    
    private MapEntryCodec(final FieldTypes.Kind keyType, final K k, final FieldTypes.Kind valueType, final V v) {
        this.entry = new Entry<K, V>(keyType, k, valueType, v);
        this.key = k;
        this.value = v;
    }
    
    /**
     * The private constructor leaves this as the only way to create a codec.
     */
    public static <K, V> MapEntryCodec<K, V> newInstance(final FieldTypes.Kind keyType, final K k, final FieldTypes.Kind valueType, final V v) {
        return new MapEntryCodec<K, V>(keyType, k, valueType, v);
    }
    
    // the key is written as field 1, the value as field 2
    static <K, V> void writeTo(final CodedOutputStream codedOutputStream, final Entry<K, V> entry, final K k, final V v) throws IOException {
        MapEntryFields.writeTo(codedOutputStream, entry.keyType, 1, k);
        MapEntryFields.writeTo(codedOutputStream, entry.valueType, 2, v);
    }
    
    static <K, V> int computeSize(final Entry<K, V> entry, final K k, final V v) {
        return MapEntryFields.computeSize(entry.keyType, 1, k) + MapEntryFields.computeSize(entry.valueType, 2, v);
    }
    
    public int computeElementSize(final int n, final K k, final V v) {
        // Only the entry's field kinds are taken from this codec; k and v are the pair actually
        // being sized.
        return CodedOutputStream.ActivityViewModelLazyKtviewModels3(n) + CodedOutputStream.invoke(computeSize(this.entry, k, v));
    }
    
    Entry<K, V> getEntry() {
        return this.entry;
    }
    
    /**
     * Immutable record of the key and value kinds plus a key and value.
     */
    static final class Entry<K, V>
    {
        public final FieldTypes.Kind keyType;
        public final K key;
        public final FieldTypes.Kind valueType;
        public final V value;
        
        public Entry(final FieldTypes.Kind keyType, final K key, final FieldTypes.Kind valueType, final V value) {
            this.keyType = keyType;
            this.key = key;
            this.valueType = valueType;
            this.value = value;
        }
    }
}
