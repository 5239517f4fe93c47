/*
 * Abstract base class that exposes its private extras Bundle through getExtras and builds one
 * discarded Marker when the class initializes.
 */
package o;

import android.os.Bundle;

public abstract class OneTimeWorkRequestBuilder {

    private Bundle extras;

    static {
        new Marker((byte) 0);
    }

    public final Bundle getExtras() {
        return extras;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
