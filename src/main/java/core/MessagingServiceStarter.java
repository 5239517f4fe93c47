/*
 * Starts this app's messaging service and hands it incoming message intents. startMessagingService
 * queues the caller's intent in pendingIntents, then sends a separate event intent through
 * doStartService. doStartService pins that intent to a service class resolved inside this package
 * when one is found, and starts it with a wake lock when that permission is held; the queued
 * intent is taken back later through pollIntent. The resolved class name and both permission
 * results are cached on the shared instance from getInstance, and start outcomes come back as
 * integer codes instead of exceptions.
 */
package core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;
import androidx.legacy.content.WakefulBroadcastReceiver;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Queue;
import o.DecodeState;
import o.ReflectionCache;

public class MessagingServiceStarter {
    /**
     * Created lazily on first call to getInstance and guarded there by the class lock.
     */
    private static MessagingServiceStarter instance;
    private static short[] encodedShorts;
    private static final byte[] nameTable = {};
    private static final int reservedSeed;
    // Counters that drive the opaque branches of the string decoder
    private static int decodeBranchCounter;
    private static int decodeBranchState;
    // Counters that drive the opaque branches of the instance methods
    private static int branchCounter;
    private static int branchState;
    /**
     * These three keys are passed to the reflectively loaded helpers in decodeString, or combined
     * with a fixed mask to give table positions, lengths and the starting seed.
     */
    private static int offsetKey;
    private static int lengthKey;
    private static int seedKey;
    private static byte[] encodedBytes;

    /**
     * Holds the result of resolveServiceClassName; it stays null until a resolution succeeds, so
     * failed lookups are tried again on the next start.
     */
    private String serviceClassName = null;

    /**
     * Null means not yet checked; after the first check it keeps the permission result for the
     * life of the instance.
     */
    private Boolean wakeLockGranted = null;

    /**
     * Same null-means-unchecked caching as wakeLockGranted, for the network-state permission.
     */
    private Boolean networkStateGranted = null;

    /**
     * FIFO of payload intents in arrival order; ArrayDeque is not synchronized and rejects null,
     * so offering a null intent throws NullPointerException.
     */
    private final Queue<Intent> pendingIntents = new ArrayDeque<>();

    static {
        reservedSeed = 230;
        decodeBranchCounter = 0;
        decodeBranchState = 1;
        branchCounter = 0;
        branchState = 1;
        offsetKey = 1087755965;
        lengthKey = -178376845;
        seedKey = 1005634346;
        encodedBytes = new byte[]{94, 94};
    }

    private MessagingServiceStarter() {
    }

    /**
     * Doing the null check and the creation under the class lock means concurrent first callers
     * all receive the same object.
     */
    public static MessagingServiceStarter getInstance() {
        synchronized (MessagingServiceStarter.class) {
            if (instance == null) {
                instance = new MessagingServiceStarter();
            }
            return instance;
        }
    }

    /**
     * Returns -1 when a service was started, 404 when no service matched, 401 on SecurityException
     * and 402 on IllegalStateException, the case the log describes as a start refused while in
     * background.
     */
    private int doStartService(Context context, Intent intent) {
        // When no class name is resolved the intent is left as is, and the system resolves it by
        // action and package alone.
        String className = resolveServiceClassName(context, intent);
        if (className != null) {
            branchState = (branchCounter + 107) % 128;
            if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                String message = "Restricting intent to a specific service: ";
                // Both branches produce the same text; the empty-name case only copies the prefix.
                if (className.length() != 0) {
                    message = message.concat(className);
                } else {
                    message = new String(message);
                }
                Log.d("FirebaseInstanceId", message);
                branchCounter = (branchState + 29) % 128;
            }
            // Pins the intent to this app's package plus the cached class, so only that exact
            // component can receive it.
            intent.setClassName(context.getPackageName(), className);
        }
        try {
            ComponentName componentName;
            // Without WAKE_LOCK a plain startService is used; with it, startWakefulService holds a
            // wake lock across the start, which the receiving service is expected to release.
            if (!hasWakeLockPermission(context)) {
                componentName = context.startService(intent);
                Log.d("FirebaseInstanceId", "Missing wake lock permission, service start may be delayed");
            } else {
                branchCounter = (branchState + 77) % 128;
                componentName = WakefulBroadcastReceiver.startWakefulService(context, intent);
                branchCounter = (branchState + 37) % 128;
            }
            // startService and startWakefulService return null when no service matched the intent,
            // which is reported as 404.
            if (componentName != null) {
                return -1;
            }
            Log.e("FirebaseInstanceId", "Error while delivering the message: ServiceIntent not found.");
            return 404;
        } catch (SecurityException e) {
            Log.e("FirebaseInstanceId", "Error while delivering the message to the serviceIntent", e);
            return 401;
        } catch (IllegalStateException e2) {
            String errorText = String.valueOf(e2);
            // The capacity of 45 equals the length of the fixed prefix text, so the builder needs
            // no growth beyond the appended error text.
            Log.e("FirebaseInstanceId", new StringBuilder(errorText.length() + 45).append("Failed to start service while in background: ").append(errorText).toString());
            return 402;
        }
    }

    /**
     * The instance lock is held for the whole lookup, so only one thread queries PackageManager
     * and writes serviceClassName; a cached name is returned at once, and a null result is never
     * cached.
     */
    private String resolveServiceClassName(Context context, Intent intent) {
        String string;
        ResolveInfo resolveInfo;
        synchronized (this) {
            string = this.serviceClassName;
            if (string == null) {
                resolveInfo = context.getPackageManager().resolveService(intent, 0);
                if (resolveInfo != null) {
                    if (resolveInfo.serviceInfo == null) {
                        Log.e("FirebaseInstanceId", "Failed to resolve target intent service, skipping classname enforcement");
                        string = null;
                    } else {
                        PackageItemInfo serviceInfo = resolveInfo.serviceInfo;
                        // A service from another package, or one with no name, is rejected, so
                        // class enforcement only ever targets a component inside this app.
                        if (!context.getPackageName().equals(serviceInfo.packageName) || serviceInfo.name == null) {
                            String str = serviceInfo.packageName;
                            String str2 = serviceInfo.name;
                            // The builder is sized from the fixed text plus both names;
                            // decodeString supplies the separator appended between package and
                            // class name.
                            StringBuilder builder = new StringBuilder((String.valueOf(str).length() + 94) + String.valueOf(str2).length()).append("Error resolving target intent service, skipping classname enforcement. Resolved service was: ").append(str);
                            Object[] objArray = new Object[1];
                            decodeString(827397051, (byte) -42, 1249117725, (short) 0, -44, objArray);
                            Log.e("FirebaseInstanceId", builder.append(((String) objArray[0]).intern()).append(str2).toString());
                            string = null;
                        } else {
                            Object[] objArray = new Object[1];
                            decodeString(827397050, (byte) 28, 1249117725, (short) 0, -44, objArray);
                            // A service name starting with the decoded prefix gets this app's
                            // package name prepended before caching; any other name is cached as
                            // it is.
                            if (serviceInfo.name.startsWith(((String) objArray[0]).intern())) {
                                String valueOf = String.valueOf(context.getPackageName());
                                String valueOf2 = String.valueOf(serviceInfo.name);
                                this.serviceClassName = valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
                            } else {
                                this.serviceClassName = serviceInfo.name;
                            }
                            string = this.serviceClassName;
                        }
                    }
                } else {
                    Log.e("FirebaseInstanceId", "Failed to resolve target intent service, skipping classname enforcement");
                    string = null;
                }
            }
            return string;
        }
    }

    /**
     * Checks ACCESS_NETWORK_STATE once per instance, caches the answer, and logs the manifest hint
     * on every call while the permission is missing and debug logging is on.
     */
    boolean hasAccessNetworkStatePermission(Context context) {
        if (this.networkStateGranted == null) {
            boolean granted;
            if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED) {
                branchState = (branchCounter + 53) % 128;
                granted = true;
            } else {
                granted = false;
            }
            this.networkStateGranted = granted;
        }
        if (!this.networkStateGranted.booleanValue()) {
            branchCounter = (branchState + 53) % 128;
            if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                int branch = branchState + 47;
                branchCounter = branch % 128;
                Log.d("FirebaseInstanceId", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
                if (branch % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
        }
        return this.networkStateGranted.booleanValue();
    }

    /**
     * Removes and returns the oldest queued intent, or null when the queue is empty; it takes no
     * lock, unlike resolveServiceClassName.
     */
    public Intent pollIntent() {
        branchCounter = (branchState + 81) % 128;
        Intent polled = this.pendingIntents.poll();
        int branch = branchCounter + 29;
        branchState = branch % 128;
        if (branch % 2 == 0) {
            ((Object) null).hashCode();
        }
        return polled;
    }

    /**
     * The started service receives only a generic event intent scoped to this package, so the
     * caller's intent reaches it through pollIntent; the return value is the code from
     * doStartService.
     */
    public int startMessagingService(Context context, Intent intent) {
        branchState = (branchCounter + 73) % 128;
        if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
            branchState = (branchCounter + 9) % 128;
            Log.d("FirebaseInstanceId", "Starting service");
            branchState = (branchCounter + 17) % 128;
        }
        // Queuing before the start makes the payload available as soon as the service runs; if the
        // start fails the intent stays queued, because nothing removes it here.
        this.pendingIntents.offer(intent);
        Intent eventIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Setting the package keeps resolution of the event action within this app's own
        // components.
        eventIntent.setPackage(context.getPackageName());
        return doStartService(context, eventIntent);
    }

    /**
     * Checks WAKE_LOCK once per instance and caches the answer; doStartService uses it to choose
     * between a wakeful and a plain start.
     */
    boolean hasWakeLockPermission(Context context) {
        if (this.wakeLockGranted == null) {
            boolean granted;
            if (context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED) {
                branchCounter = (branchState + 107) % 128;
                granted = true;
            } else {
                granted = false;
            }
            this.wakeLockGranted = granted;
            branchCounter = (branchState + 51) % 128;
        }
        if (!this.wakeLockGranted.booleanValue()) {
            branchState = (branchCounter + 25) % 128;
            if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                String message = "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest";
                Log.d("FirebaseInstanceId", message);
            }
        }
        return this.wakeLockGranted.booleanValue();
    }

    // Decodes an obfuscated string and stores it in out[0]
    private static void decodeString(int seed, byte xorMask, int offset, short addend, int lengthIndex, Object[] out) {
        // Builds out[0] from the encoded tables, using helpers found by reflection for the length,
        // the table offset and the first character. Each found Method is stored in
        // ReflectionCache.methodCache under a fixed key, so the class load and name lookup run
        // only once per key.
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int currentLengthKey = lengthKey;
        int length;
        try {
            Object method = ReflectionCache.methodCache.get(-2013912985);
            if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                byte nameLength = (byte) nameTable.length;
                byte nameIndex = (byte) (nameLength - 4);
                Object[] name = new Object[1];
                fillDecodedString(nameLength, nameIndex, nameIndex, name);
                method = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(-2013912985, method);
            }
            length = (Integer) ((Method) method).invoke(null, lengthIndex, currentLengthKey);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // A helper result of -1 means the length must be read from a table; any other value is
        // used directly as the character count.
        boolean useBytes = length == -1;
        if (useBytes) {
            int branch = decodeBranchState + 125;
            decodeBranchCounter = branch % 128;
            byte[] bytes = encodedBytes;
            if (branch % 2 != 0) {
                int unused = 42 / 0;
            }
            if (bytes != null) {
                decodeBranchState = (decodeBranchCounter + 59) % 128;
                byte[] converted = new byte[bytes.length];
                for (int position = 0; position < bytes.length; position++) {
                    byte converted1;
                    try {
                        Object method = ReflectionCache.methodCache.get(26780931);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                            Object[] name = new Object[1];
                            fillDecodedString(3, (byte) 0, (short) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(26780931, method);
                        }
                        converted1 = (Byte) ((Method) method).invoke(null, (int) bytes[position]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    converted[position] = converted1;
                }
                bytes = converted;
            }
            // Takes the length from encodedBytes at an index computed by the helper, or from
            // encodedShorts when the byte table is absent.
            if (bytes != null) {
                byte[] table = encodedBytes;
                int currentOffsetKey = offsetKey;
                int tableIndex;
                try {
                    Object method = ReflectionCache.methodCache.get(-2013912985);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                        byte nameLength = (byte) nameTable.length;
                        byte nameIndex = (byte) (nameLength - 4);
                        Object[] name = new Object[1];
                        fillDecodedString(nameLength, nameIndex, nameIndex, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-2013912985, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, offset, currentOffsetKey);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                byte decodedLength = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                        + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                decodeBranchState = (decodeBranchCounter + 79) % 128;
                length = decodedLength;
            } else {
                length = (short) ((short) (int) (encodedShorts[(int) (offsetKey ^ 0x264559edf55e2f5eL) + offset]
                        ^ 0x264559edf55e2f5eL) + (int) (lengthKey ^ 0x264559edf55e2f5eL));
            }
        }
        // A length of zero or less skips decoding entirely, so out[0] receives an empty string.
        if (length > 0) {
            // Characters are read backwards from this index, and the byte path starts one slot
            // further on.
            int start = (int) (offsetKey ^ 0x264559edf55e2f5eL) + (offset + length - 2);
            state.index = (useBytes ? 1 : 0) + start;
            int currentSeedKey = seedKey;
            Object result;
            try {
                Object method = ReflectionCache.methodCache.get(-225920088);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                    Object[] name = new Object[1];
                    fillDecodedString(0, (byte) 0, (short) 0, name);
                    method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                    ReflectionCache.methodCache.put(-225920088, method);
                }
                result = ((Method) method).invoke(null, state, seed, currentSeedKey, builder);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            ((StringBuilder) result).append(state.current);
            // The first character comes from the helper; each later character adds its decoded
            // table entry to the previous one, so the text is a running sum.
            state.previous = state.current;
            byte[] table = encodedBytes;
            byte[] decoded;
            if (table != null) {
                decoded = new byte[table.length];
                int position = 0;
                while (position < table.length) {
                    int branch = decodeBranchState + 11;
                    decodeBranchCounter = branch % 128;
                    if (branch % 2 != 0) {
                        decoded[position] = (byte) (int) (table[position] / 2757709225393008478L);
                        position *= 0;
                        continue;
                    }
                    decoded[position] = (byte) (int) (table[position] ^ 0x264559edf55e2f5eL);
                    position++;
                }
            } else {
                decoded = table;
            }
            boolean fromBytes = decoded != null;
            if (fromBytes) {
                decodeBranchCounter = (decodeBranchState + 9) % 128;
            }
            // count starts at 1 because the first character is already appended, so the loop adds
            // exactly length - 1 more.
            state.count = 1;
            decodeBranchState = (decodeBranchCounter + 45) % 128;
            while (state.count < length) {
                if (fromBytes) {
                    // The post-decrement moves state.index one slot back on each step, walking the
                    // table from the end toward the start.
                    state.current = (char) (((byte) ((byte) (int) (encodedBytes[state.index--]
                            ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + state.previous);
                } else {
                    state.current = (char) (((short) ((short) (int) (encodedShorts[state.index--]
                            ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + state.previous);
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        // out[0] is written on every normal return, with an empty string when nothing was decoded.
        out[0] = builder.toString();
    }

    // Builds a short name from nameTable and stores it in out[0]
    private static void fillDecodedString(int first, byte second, short third, Object[] out) {
        byte[] table = nameTable;
        int tableIndex = 3 - third * 3;
        int value = 110 - first * 2;
        int size = second * 2 + 1;
        byte[] chars = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = tableIndex + -last;
        } else {
            position = 0;
        }
        while (true) {
            tableIndex++;
            chars[position] = (byte) value;
            // The loop ends right after the last slot is written, so it reads one fewer table
            // entry than the string length.
            if (position == last) {
                // This constructor uses 0 as the high byte of every char, so each byte maps to one
                // char in the 0 to 255 range.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = table[tableIndex];
            position++;
            value += -delta;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, escapes without a
     * throws clause. The method never returns normally; the RuntimeException return type only lets
     * callers write throw sneakyThrow(e) to end a branch.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
