package o;

public enum AccelerationMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;

    // HARDWARE is always false and SOFTWARE always true; AUTOMATIC is true below API 26,
    // when z is set below API 28, or when i2 exceeds 4.
    public boolean isAllowed(int i, boolean z, int i2) {
        int ordinal = ordinal();
        if (ordinal != 1) {
            return ordinal != 2 ? (z && i < 28) || i2 > 4 || i <= 25 : true;
        }
        return false;
    }
}
