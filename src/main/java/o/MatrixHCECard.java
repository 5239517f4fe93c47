/*
 * Shared map-entry default for a map from strings to messages, with ChallengeValue.write() as the
 * default value.
 */
package o;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat.FieldType;

final class MatrixHCECard {
    static final MapEntryLite card = MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, ChallengeValue.write());
}
