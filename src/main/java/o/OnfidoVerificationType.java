package o;

import android.os.Bundle;

/**
 * Receiver for named events, each carrying a Bundle of extra values.
 */
public interface OnfidoVerificationType {
    void onEvent(String name, Bundle bundle);
}
