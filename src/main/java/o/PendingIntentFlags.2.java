package o;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int MUTABLE = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
