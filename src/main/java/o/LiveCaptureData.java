/*
 * Holds three strings that every constructor leaves null; only the third has a setter and a
 * getter.
 */
package o;

public final class LiveCaptureData {
    private String firstValue;
    private String secondValue;
    private String thirdValue;

    public LiveCaptureData() {
        this((byte) 0);
    }

    public LiveCaptureData(byte marker) {
        this(null, null, null);
    }

    /**
     * Empty body: the arguments are dropped and all fields stay null.
     */
    public LiveCaptureData(String firstValue, String secondValue, String thirdValue) {
    }

    public final void setThirdValue(String str) {
        this.thirdValue = str;
    }

    public final String getThirdValue() {
        return this.thirdValue;
    }

}
