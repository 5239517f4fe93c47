/*
 * Holds one protobuf MapEntryLite default instance with string keys and string values, built once
 * when the class loads.
 */
package o;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

final class OnfidoOnfidoResultListener {
    static final MapEntryLite<String, String> encoded;

    static {
        MapEntryLite<String, String> of = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
        encoded = of;
    }
}
