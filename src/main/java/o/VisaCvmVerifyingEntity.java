package o;

import com.google.protobuf.Internal;

/**
 * The check of an enum field's number in the app's protocol buffer messages: the library's Internal.EnumVerifier under
 * the name that they implement (isInRange).
 */
public interface VisaCvmVerifyingEntity extends Internal.EnumVerifier {
}
