package o;

final class IxsafenConstants {
    int count;

    private IxsafenConstants() {
    }

    IxsafenConstants(final NfcArgumentsCreator nfcArgumentsCreator) {
        this();
    }
}
