package o;

public interface MatrixHCEBiometricsChallengeImpl extends MessageList {
}
