/*
 * Serializes map entries as a nested message with the key as field 1 and the value as field 2,
 * each encoded by the element helpers using descriptors held in an Entry. computeSize totals the
 * two element sizes, and computeSerializedSize adds a tag size to a size derived from that total.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

import java.io.IOException;

public final class Forward<K, V> {
   private Entry<K, V> entry;

   /**
    * Writes the key before the value so the fields appear in ascending field-number order.
    */
   static <K, V> void writeTo(CodedOutputStream codedOutput, Entry<K, V> metadata, K key, V value) throws IOException {
      UploadedArtifactPhoto.writeElement(codedOutput, metadata.keyDescriptor, 1, key);
      UploadedArtifactPhoto.writeElement(codedOutput, metadata.valueDescriptor, 2, value);
   }

   static <K, V> int computeSize(Entry<K, V> metadata, K key, V value) {
      int keySize = UploadedArtifactPhoto.computeElementSize(metadata.keyDescriptor, 1, key);
      DocumentSelectionScreenCompanion.FieldKind valueDescriptor = metadata.valueDescriptor;
      return keySize + UploadedArtifactPhoto.computeElementSize(null, 2, value);
   }

   public int computeSerializedSize(int fieldNumber, K key, V value) {
      int tagSize = CodedOutputStream.ActivityViewModelLazyKtviewModelsfactoryPromise1(fieldNumber);
      Entry<K, V> entry = this.entry;
      return tagSize + CodedOutputStream.ActivityViewModelLazyKtviewModels1(computeSize(null, key, value));
   }

   Entry<K, V> getEntry() {
      return this.entry;
   }

   static final class Entry<K, V> {
      public DocumentSelectionScreenCompanion.FieldKind keyDescriptor;
      public V value;
      public DocumentSelectionScreenCompanion.FieldKind valueDescriptor;
      public K key;
   }
}
