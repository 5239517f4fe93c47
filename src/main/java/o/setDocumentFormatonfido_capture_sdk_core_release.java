/*
 * Holds one kotlinx KSerializer, fixed at construction, in a public final field.
 */
package o;

import kotlinx.serialization.KSerializer;

final class setDocumentFormatonfido_capture_sdk_core_release<T> {
    public final KSerializer<T> serializer;

    public setDocumentFormatonfido_capture_sdk_core_release(KSerializer<T> serializer) {
        this.serializer = serializer;
    }
}
