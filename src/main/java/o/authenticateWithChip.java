package o;

public final class authenticateWithChip {

    private final ByteArrayWrapper byteString;

    private authenticateWithChip(ByteArrayWrapper byteString) {
        this.byteString = byteString;
    }

    /**
     * Creates a {@link authenticateWithChip} instance from the given bytes.
     *
     * @param bytes           the secret bytes.
     * @param secretKeyAccess required; must not be null.
     */
    public static authenticateWithChip IconCompatParcelizer(byte[] bytes, onImageSaved secretKeyAccess) {
        if (secretKeyAccess == null) {
            throw new NullPointerException("SecretKeyAccess required");
        }
        return new authenticateWithChip(ByteArrayWrapper.ActivityViewModelLazyKt(bytes));
    }

    public int write() {
        return byteString.read();
    }
}
