/*
 * Describes a protobuf map entry by the wire types and defaults of its key and value, and writes
 * or sizes one entry through ProtoFields. create builds the codec and its Entry from the same four
 * arguments. writeTo and computeSize read only the wire types from an Entry, so the stored
 * defaults do not change what is written or how big it is.
 */
package o;

import androidx.health.platform.client.proto.CodedOutputStream;

import java.io.IOException;

public final class MapEntryCodec<K, V> {
  private final Entry<K, V> entry;
  
  private final K key;
  
  private final V value;
  
  private MapEntryCodec(WireTypes.WireType keyType, K defaultKey, WireTypes.WireType valueType, V defaultValue) {
    this.entry = new Entry<K, V>(keyType, defaultKey, valueType, defaultValue);
    this.key = defaultKey;
    this.value = defaultValue;
  }
  
  public static <K, V> MapEntryCodec<K, V> create(WireTypes.WireType keyType, K defaultKey, WireTypes.WireType valueType, V defaultValue) {
    return new MapEntryCodec<K, V>(keyType, defaultKey, valueType, defaultValue);
  }
  
  /**
   * Writes the key as field 1 and then the value as field 2, matching the two fields computeSize
   * adds up.
   */
  static <K, V> void writeTo(CodedOutputStream output, Entry<K, V> metadata, K key, V value) throws IOException {
    ProtoFields.writeField(output, metadata.keyType, 1, key);
    ProtoFields.writeField(output, metadata.valueType, 2, value);
  }
  
  static <K, V> int computeSize(Entry<K, V> metadata, K key, V value) {
    return ProtoFields.sizeOfField(metadata.keyType, 1, key) + ProtoFields.sizeOfField(metadata.valueType, 2, value);
  }
  
  /**
   * Sums a CodedOutputStream helper applied to fieldNumber and another applied to the entry's
   * content size from computeSize.
   */
  public int computeFieldSize(int fieldNumber, K key, V value) {
    int size = computeSize(this.entry, key, value);
    return CodedOutputStream.ActivityViewModelLazyKtviewModelsfactoryPromise2(fieldNumber) + CodedOutputStream.ActivityViewModelLazyKtviewModels2(size);
  }
  
  Entry<K, V> getEntry() {
    return this.entry;
  }
  
  /**
   * Immutable holder of the wire types and defaults that writeTo and computeSize consult.
   */
  static final class Entry<K, V> {
    public final WireTypes.WireType keyType;
    
    public final K key;
    
    public final WireTypes.WireType valueType;
    
    public final V value;
    
    public Entry(WireTypes.WireType keyType, K key, WireTypes.WireType valueType, V value) {
      this.keyType = keyType;
      this.key = key;
      this.valueType = valueType;
      this.value = value;
    }
  }
}
