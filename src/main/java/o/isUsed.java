package o;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class isUsed {
    /**
     * API 35+ uses only the window call. API 30–34 also adjusts the stable-layout flag. Older
     * releases use the flags alone.
     */
    public static void applyFitsSystemWindows(Window window, boolean z) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            write.applyApi35(window, z);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            read.applyApi30(window, z);
        } else {
            RemoteActionCompatParcelizer.applyLegacy(window, z);
        }
    }

    /**
     * Returns a new controller on every call; nothing is cached.
     */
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
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // Clears or sets the system UI layout flags (0x700).
            decorView.setSystemUiVisibility(z ? systemUiVisibility & -1793 : systemUiVisibility | 1792);
        }
    }

    static class read {
        static void applyApi30(Window window, boolean z) {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // Clears or sets the stable layout flag (0x100).
            decorView.setSystemUiVisibility(z ? systemUiVisibility & -257 : systemUiVisibility | 256);
            window.setDecorFitsSystemWindows(z);
        }
    }
}
