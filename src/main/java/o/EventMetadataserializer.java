/*
 * Serializer subclass that only passes its configuration on to SerializerBase.
 */
package o;

final class EventMetadataserializer extends SerializerBase {
    EventMetadataserializer(SerializerConfig pdfConfig) {
        super(pdfConfig);
    }
}
