package o;

public final class DeviceLockedRange extends TransactionRange {
    DeviceLockedRange(PinBuilderAccess access) {
        super(obfuscatePin.DEFAULT_INSTANCE);
    }

    private DeviceLockedRange() {
        super(null);
        throw null;
    }

    // Always stores 3; the argument is not used.
    public final DeviceLockedRange setValue(int value) {
        viewModels();
        obfuscatePin.access$3700((obfuscatePin) this.RemoteActionCompatParcelizer, 3);
        return this;
    }
}
