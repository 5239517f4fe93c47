/*
 * Interface that adds no members to the protobuf ProtobufList type it extends.
 */
package o;

public interface MatrixHCEBiometricsChallengeImpl extends com.google.protobuf.Internal.ProtobufList {
}
