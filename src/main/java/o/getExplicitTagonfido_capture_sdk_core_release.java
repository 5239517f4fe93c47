/*
 * Maps the inputs 1, 2 and 3 to 4, 3 and 2, and maps any other input to 1.
 */
package o;

final class getExplicitTagonfido_capture_sdk_core_release {
    static int mapState(int i) {
        if (i == 1) {
            return 4;
        }
        if (i != 2) {
            return i != 3 ? 1 : 2;
        }
        return 3;
    }
}
