package o;

import com.google.protobuf.Internal;

/**
 * Holds the accessor type that {@link FieldInfo} keeps for a field: the library's enum verifier under the name it uses.
 */
final class FieldSupport {

    interface Accessor extends Internal.EnumVerifier {
    }

    private FieldSupport() {
    }
}
