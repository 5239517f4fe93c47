/*
 * Fills a seven-slot int table once, when the class loads, putting values 1 through 7 into fixed
 * indices. The MethodToInvoke.values() call loads that enum first. Each store sits in its own
 * catch for NoSuchFieldError, so the stores are independent of one another.
 */
package o;

final class Product1 {
    static final int[] positions;

    static {
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
        positions = new int[7];
        try {
            positions[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            positions[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            positions[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            positions[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            positions[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            positions[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            positions[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
