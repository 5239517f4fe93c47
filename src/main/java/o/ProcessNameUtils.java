/*
 * Finds the running process's name and keeps it in a static field. On API 28 and above it asks
 * Application.getProcessName. Below that it reads the first line of /proc/<pid>/cmdline, with the
 * pid also cached after its first lookup. Later calls return the cached name, but a null result is
 * not kept, so the lookup runs again on the next call.
 */
package o;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Internal util methods to obtain current process name more reliable.
 */
public final class ProcessNameUtils {
    /**
     * Zero means the pid has not been looked up yet.
     */
    private static int cachedPid;
    private static String cachedProcessName;

    public static String getProcessName() {
        // There is no locking, so concurrent first calls may each run the lookup; they write the
        // same result.
        if (cachedProcessName == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                cachedProcessName = Application.getProcessName();
            } else {
                String str = null;
                int pid = cachedPid;
                if (pid == 0) {
                    pid = Process.myPid();
                    cachedPid = pid;
                }
                // A pid that is not positive skips the file read and leaves the name null.
                if (pid > 0) {
                    BufferedReader bufferedReader = null;
                    try {
                        StringBuilder sb = new StringBuilder();
                        sb.append("/proc/");
                        sb.append(pid);
                        sb.append("/cmdline");
                        String path = sb.toString();
                        // Opening the file is disk I/O that may run on the main thread.
                        // StrictMode's disk-read check is relaxed only for the open, and the old
                        // policy is restored in finally even if the open throws.
                        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                        try {
                            bufferedReader = new BufferedReader(new FileReader(path));
                        } finally {
                            StrictMode.setThreadPolicy(allowThreadDiskReads);
                        }
                        String readLine = bufferedReader.readLine();
                        NullChecks.checkNotNull(readLine);
                        // cmdline pads its arguments with NUL bytes; trim drops the trailing ones
                        // along with whitespace, since it removes every char at or below U+0020.
                        str = readLine.trim();
                    } catch (IOException ignored) {
                        // the process name stays null when cmdline can't be read
                    } finally {
                        IoUtils.closeQuietly(bufferedReader);
                    }
                }
                cachedProcessName = str;
            }
        }
        return cachedProcessName;
    }
}
