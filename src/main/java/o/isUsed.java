/*
 * Chooses, by platform version, how a window's content fits the system bars, and creates an
 * androidx WindowInsetsControllerCompat for a window and view. Passing true makes the decor fit
 * system windows; false lets content draw under the bars.
 */
package o;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class isUsed {
    public static void applyFitsSystemWindows(Window window, boolean z) {
        // API 35 and up only sets the window flag; API 30 to 34 also adjusts the stable-layout
        // bit; older versions rely on system UI visibility flags alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            write.applyApi35(window, z);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            read.applyApi30(window, z);
        } else {
            RemoteActionCompatParcelizer.applyLegacy(window, z);
        }
    }

    public static WindowInsetsControllerCompat createInsetsController(Window window, View view) {
        return new WindowInsetsControllerCompat(window, view);
    }

    static class write {
        static void applyApi35(Window window, boolean z) {
            window.setDecorFitsSystemWindows(z);
        }
    }

    static class RemoteActionCompatParcelizer {
        static void applyLegacy(Window window, boolean z) {
            View decorView = window.getDecorView();
            // Example: with true the three layout flags are removed from the current value and all
            // other bits stay; with false the three are added.
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // Clears or sets the system UI layout flags.
            decorView.setSystemUiVisibility(z ? systemUiVisibility & ~(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) : systemUiVisibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    static class read {
        static void applyApi30(Window window, boolean z) {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // Clears or sets the stable layout flag.
            decorView.setSystemUiVisibility(z ? systemUiVisibility & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE : systemUiVisibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setDecorFitsSystemWindows(z);
        }
    }
}
