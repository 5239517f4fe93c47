/*
 * Holds two values, each checked on construction to lie in 0 to 10 inclusive, and reports whether
 * either one equals 10. For example, first 10 makes isFirstMax true, while 11 throws
 * FormatException before any field is set.
 */
package o;

final class ErrorBlockParams extends getSDKConfigonfido_capture_sdk_core_release {
    private final int second;
    private final int first;

    ErrorBlockParams(int i, int first, int second) throws com.google.zxing.FormatException {
        super(i);
        if (first < 0 || first > 10 || second < 0 || second > 10) {
            throw com.google.zxing.FormatException.getFormatInstance();
        }
        this.first = first;
        this.second = second;
    }

    boolean isSecondMax() {
        return this.second == 10;
    }

    boolean isFirstMax() {
        return this.first == 10;
    }

    int getSecond() {
        return this.second;
    }

    int getFirst() {
        return this.first;
    }
}
