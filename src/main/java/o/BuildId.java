package o;

public final class BuildId extends TransactionRange {
    BuildId(BuildIdMarker ignored) {
        super(Device.INSTANCE);
    }

    private BuildId() {
        super(null);
        throw new NullPointerException();
    }
}
