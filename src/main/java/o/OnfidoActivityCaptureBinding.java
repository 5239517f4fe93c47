package o;

public final class OnfidoActivityCaptureBinding {

    /**
     * Converts the passed boolean to a byte
     *
     * @param value the boolean to be converted
     * @return a byte representing true (1), false (0) or null (-1)
     */
    public static byte write(Boolean value) {
        return value != null ? !value.booleanValue() ? (byte) 0 : (byte) 1 : (byte) -1;
    }

    /**
     * Converts the passed byte to a boolean
     *
     * @param value the byte to be converted
     * @return true for 1, false for 0, null for any other value
     */
    public static Boolean read(byte value) {
        switch (value) {
            case 1:
                return Boolean.TRUE;
            case 0:
                return Boolean.FALSE;
            default:
                return null;
        }
    }
}
