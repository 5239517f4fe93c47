/*
 * Limits file descriptor use by counting the entries of /proc/self/fd and caching the answer in
 * static fields shared through the single instance.
 */
package app;

import android.os.SystemClock;

import java.io.File;

/**
 * Reports whether the process has fewer than 800 open file descriptors,
 * recounting at most every 30 calls or every 30 seconds.
 */
final class FileDescriptorBudget {
    public static final FileDescriptorBudget INSTANCE = new FileDescriptorBudget();
    private static final File procFdDir = new File("/proc/self/fd");
    private static int checkCount = 30;
    private static long lastCheckTime = SystemClock.uptimeMillis();
    private static boolean allowed = true;

    private FileDescriptorBudget() {
    }

    public final boolean isAllowed() {
        // Locking the instance serializes every read and write of the static counters.
        synchronized (this) {
            if (shouldRefresh()) {
                checkCount = 0;
                lastCheckTime = SystemClock.uptimeMillis();
                String[] listed = procFdDir.list();
                // An unlistable directory counts as zero entries, so the answer becomes true.
                String[] entries = listed == null ? new String[]{} : listed;
                allowed = entries.length < 800 ? true : false;
            }
            return allowed;
        }
    }

    private final boolean shouldRefresh() {
        // Each call advances checkCount; with its start value of 30, the first call always
        // recounts.
        return checkCount++ < 30 ? SystemClock.uptimeMillis() > lastCheckTime + 30000L : true;
    }
}
