package o;

import android.content.Context;
import android.os.Build;

public final class NavBackStackEntrySavedStateViewModel {
    public static final FontWeightAdjustment fromContext(Context context) {
        return new FontWeightAdjustment(Build.VERSION.SDK_INT >= 31 ? (int) context.getResources().getConfiguration().fontWeightAdjustment : 0);
    }
}
