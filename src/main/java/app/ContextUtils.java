package app;

import android.content.Context;
import java.io.File;

/** Helpers over a {@link Context}. */
public final class ContextUtils {

    private ContextUtils() {
    }

    /** The application's cache directory, made first if it does not exist yet. */
    public static File getCacheDirectory(Context context) {
        File directory = context.getCacheDir();
        directory.mkdirs();
        return directory;
    }
}
