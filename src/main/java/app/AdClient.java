/*
 * Connects to the Google Play services advertising-ID service by binding an Android service, then
 * reads the advertising ID, its limit-ad-tracking flag, or the fake-ID debug flag. The static
 * helpers build a throwaway client, call connect, query the service while holding the instance
 * monitor, and disconnect on both success and failure; instance callers use start, then getInfo,
 * then disconnect. The binding state (binderQueue, adInfoService, connected) is guarded by the
 * instance monitor, while connectionThread is guarded by the separate lock object. After each
 * successful query, the connection thread is replaced when timeoutMillis is positive. Static
 * counters, keys and tables feed the private decodeString and decodeKey helpers.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import o.DecodeState;
import o.ReflectionCache;

public class AdClient {
    /**
     * Source table for decodeString. Its null check picks the byte path, and its entries are XORed
     * with a long constant before use; decodeString only reads it.
     */
    private static byte[] byteTable = new byte[]{94};
    /**
     * Alternative source table, read by decodeString whenever the byte path is not chosen.
     */
    private static short[] shortTable;
    /**
     * decodeIndexA and decodeIndexB are advanced mod 128 inside decodeString, so once assigned
     * they stay within 0..127.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static final int textOffset = 56;
    /**
     * keyA, keyB and keyC are set once in the static block; decodeString XORs each with a long
     * constant and casts the result to int before using it as an offset or argument.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;
    /**
     * Counters updated mod 128 across many methods; their values only feed parity checks and never
     * reach any returned data.
     */
    private static int guardIndexA = 0;
    private static int guardIndexB = 1;
    /**
     * Bytes summed by decodeKey when it builds names longer than one byte.
     */
    private static final byte[] textBytes;

    static {
        guardIndexA = 0;
        guardIndexB = 1;
        textBytes = new byte[]{};
        keyA = -1804060355;
        keyB = -178376841;
        keyC = 563582358;
    }

    /**
     * Proxy to the remote service; non-null only between a successful connect and the next
     * disconnect.
     */
    AdInfoService adInfoService;
    /**
     * Connection callback passed to both bindService and unbindService; connect stores it before
     * waiting for the binder.
     */
    BinderQueue binderQueue;
    private final Context context;
    /**
     * Becomes true only after the service proxy is obtained, and is reset by disconnect.
     */
    boolean connected;
    /**
     * Guarded by lock; fetchAdInfo and getIsAdIdFakeForDebugLogging check its ready flag to decide
     * whether a lost connection may be re-established.
     */
    ConnectionThread connectionThread;
    /**
     * Separate monitor for connectionThread, so restartConnectionThread can run without holding
     * the instance monitor.
     */
    final Object lock = new Object();
    /**
     * The static helpers pass -1 and the default constructor passes 30000; only positive values
     * create a ConnectionThread.
     */
    final long timeoutMillis;

    /**
     * Immutable pair of the advertising ID and the limit-ad-tracking flag, as returned by
     * fetchAdInfo.
     */
    public static final class AdInfo {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        @Deprecated
        public AdInfo(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }

        @Override
        public String toString() {
            String id = this.id;
            boolean limitAdTrackingEnabled = this.limitAdTrackingEnabled;
            // Capacity is the id length plus 7, which fits the braces plus "false". For example,
            // id "abc" with false gives "{abc}false", and a null id prints as "null".
            return new StringBuilder(String.valueOf(id).length() + 7).append("{").append(id).append("}").append(limitAdTrackingEnabled).toString();
        }
    }

    public AdClient(Context context) {
        // Uses a 30 second timeout, keeps the caller's context, and does not use the privileged
        // API.
        this(context, 30000, false, false);
    }

    public AdClient(Context context, long timeoutMillis, boolean isIpcEnabled, boolean usePrivilegedApi) {
        Preconditions.checkNotNull(context);
        // When isIpcEnabled is set, the stored context becomes the application context if the
        // caller's context has one.
        if (isIpcEnabled) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                int guard = guardIndexA + 37;
                guardIndexB = guard % 128;
                if (guard % 2 == 0) {
                    int trap = 26 / 0;
                }
                context = applicationContext;
            }
        }
        this.context = context;
        this.connected = false;
        this.timeoutMillis = timeoutMillis;
        int guard = guardIndexA + 35;
        guardIndexB = guard % 128;
    }

    // Entry point used by finalize(); the three ints only feed an unused mix value.
    public static Object runFinalizer(Object[] args, int first, int second, int third) {
        int mixed = first * 221 + second * -219 + (~(~first | ~second) | ~(~third | first | second)) * 220
                + (~(~third | second) | first) * -440 + (first | second | third) * 220;
        return finalizeInstance(args);
    }

    /**
     * Unbinds first, then runs Object.finalize through superFinalize; any throwable escapes
     * unchecked through rethrow.
     */
    private static Object finalizeInstance(Object[] args) {
        try {
            AdClient calendar = (AdClient) args[0];
            int guard = guardIndexB + 69;
            guardIndexA = guard % 128;
            calendar.disconnect();
            calendar.superFinalize();
            guard = guardIndexB + 63;
            guardIndexA = guard % 128;
            if (guard % 2 != 0) {
                int trap = 38 / 0;
            }
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static AdInfo getAdvertisingIdInfo(Context context) throws IOException, IllegalStateException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        // Timeout -1 means no connection thread is created; true switches to the application
        // context.
        AdClient calendar = new AdClient(context, -1, true, false);
        AdInfo adInfo;
        try {
            // elapsedRealtime is monotonic, so the elapsed time is unaffected by wall-clock
            // changes; the time covers both connect and fetch.
            long startTime = SystemClock.elapsedRealtime();
            calendar.connect(false);
            adInfo = calendar.fetchAdInfo();
            calendar.logUsage(adInfo, SystemClock.elapsedRealtime() - startTime, null);
        } catch (Throwable th) {
            try {
                calendar.logUsage(null, -1, th);
                throw th;
            } finally {
                calendar.disconnect();
            }
        }
        calendar.disconnect();
        int guard = guardIndexA + 85;
        guardIndexB = guard % 128;
        if (guard % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return adInfo;
    }

    public static boolean getIsAdIdFakeForDebugLogging(Context context) throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        // Keeps the caller's context rather than the application context, unlike
        // getAdvertisingIdInfo.
        AdClient calendar = new AdClient(context, -1, false, false);
        boolean isAdIdFake;
        try {
            calendar.connect(false);
            Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock");
            synchronized (calendar) {
                // Reconnection is attempted only while a ready connection thread exists; otherwise
                // a dropped connection is reported as IOException.
                if (!calendar.connected) {
                    synchronized (calendar.lock) {
                        if (calendar.connectionThread == null || !calendar.connectionThread.ready) {
                            throw new IOException("AdvertisingIdClient is not connected.");
                        }
                    }
                    try {
                        calendar.connect(false);
                    } catch (Exception e) {
                        throw new IOException("AdvertisingIdClient cannot reconnect.", e);
                    }
                    if (!calendar.connected) {
                        throw new IOException("AdvertisingIdClient cannot reconnect.");
                    }
                }
                Preconditions.checkNotNull(calendar.binderQueue);
                Preconditions.checkNotNull(calendar.adInfoService);
                try {
                    isAdIdFake = calendar.adInfoService.isAdIdFake();
                } catch (RemoteException e2) {
                    Log.i("AdvertisingIdClient", "GMS remote exception ", e2);
                    throw new IOException("Remote exception");
                }
            }
            // Runs after the monitor is released; with timeout -1 this only stops an existing
            // thread and starts none.
            calendar.restartConnectionThread();
        } finally {
            calendar.disconnect();
        }
        return isAdIdFake;
    }

    /**
     * Must run off the main thread. It holds the instance monitor across both remote calls, so
     * connect and disconnect cannot swap the proxy halfway through a read.
     */
    private AdInfo fetchAdInfo() throws IOException {
        AdInfo adInfo = null;
        Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock");
        synchronized (this) {
            if (!this.connected) {
                synchronized (this.lock) {
                    if (this.connectionThread == null || !this.connectionThread.ready) {
                        throw new IOException("AdvertisingIdClient is not connected.");
                    }
                }
                try {
                    connect(false);
                } catch (Exception e) {
                    throw new IOException("AdvertisingIdClient cannot reconnect.", e);
                }
                if (!this.connected) {
                    throw new IOException("AdvertisingIdClient cannot reconnect.");
                }
            }
            Preconditions.checkNotNull(this.binderQueue);
            Preconditions.checkNotNull(this.adInfoService);
            try {
                adInfo = new AdInfo(this.adInfoService.getId(), this.adInfoService.getLimitAdTrackingEnabled(true));
            } catch (RemoteException e2) {
                Log.i("AdvertisingIdClient", "GMS remote exception ", e2);
                throw new IOException("Remote exception");
            }
        }
        // Replaces the connection thread after a successful read. An IOException thrown above
        // skips this step.
        restartConnectionThread();
        return adInfo;
    }

    /**
     * Any existing binding is dropped first, so calling connect twice rebinds rather than stacking
     * bindings. Pass true to also start a connection thread.
     */
    protected final void connect(boolean restartThread) throws IOException, IllegalStateException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock");
        synchronized (this) {
            if (this.connected) {
                disconnect();
            }
            Context context2 = this.context;
            try {
                // A missing package named com.android.vending is reported as
                // GooglePlayServicesNotAvailableException with code 9.
                context2.getPackageManager().getPackageInfo("com.android.vending", 0);
            } catch (PackageManager.NameNotFoundException e2) {
                throw new GooglePlayServicesNotAvailableException(9);
            }
            AvailabilityProvider instance = AvailabilityProvider.getInstance();
            int isGooglePlayServicesAvailable = instance.isGooglePlayServicesAvailable(context2, 12451000);
            // Only statuses 0 and 2 pass; any other status from the availability check becomes an
            // IOException.
            if (isGooglePlayServicesAvailable != 0 && isGooglePlayServicesAvailable != 2) {
                throw new IOException("Google Play services not available");
            }
            BinderQueue myBinderQueue = new BinderQueue();
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");
            boolean bound;
            try {
                // Flag 1 is Context.BIND_AUTO_CREATE. A throwable from binding is wrapped in
                // IOException, and a false return means the bind was refused.
                bound = ConnectionManager.getInstance().bindService(context2, intent, myBinderQueue, 1);
            } catch (Throwable th2) {
                throw new IOException(th2);
            }
            if (!bound) {
                throw new IOException("Connection failure");
            }
            // Stored before waiting, while connected is still false, so a failed wait leaves
            // connected false.
            this.binderQueue = myBinderQueue;
            AdInfoService service;
            try {
                // Blocks until the binder arrives. Interruption becomes an IOException without a
                // cause; any other throwable is wrapped.
                service = ServiceStubs.asInterface(myBinderQueue.awaitBinder(TimeUnit.MILLISECONDS));
            } catch (InterruptedException e) {
                throw new IOException("Interrupted exception");
            } catch (Throwable th) {
                throw new IOException(th);
            }
            this.adInfoService = service;
            this.connected = true;
            // Only start passes true here.
            if (restartThread) {
                restartConnectionThread();
            }
        }
    }

    /**
     * Must run off the main thread. With no context or binderQueue this does nothing, so a second
     * call after a completed disconnect is a no-op.
     */
    public final void disconnect() {
        Preconditions.checkNotMainThread("Calling this from your main thread can lead to deadlock");
        synchronized (this) {
            if (!(this.context == null || this.binderQueue == null)) {
                try {
                    if (this.connected) {
                        // Unbinds only while connected. Failures are logged, and the state below
                        // is cleared either way.
                        ConnectionManager.getInstance().unbindService(this.context, this.binderQueue);
                    }
                } catch (Throwable th) {
                    Log.i("AdvertisingIdClient", "AdvertisingIdClient unbindService failed.", th);
                }
                this.connected = false;
                this.adInfoService = null;
                this.binderQueue = null;
            }
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        // Passes this in an array to runFinalizer; the three ints do not affect what it does.
        runFinalizer(new Object[]{this}, 707714495, -707714495, System.identityHashCode(this));
    }

    /**
     * Exposes Object.finalize to the static finalizeInstance, which cannot call super itself.
     */
    private void superFinalize() throws Throwable {
        super.finalize();
    }

    /**
     * Needs a prior start or connect; otherwise fetchAdInfo throws IOException unless a ready
     * connection thread allows a reconnect.
     */
    public AdInfo getInfo() throws IOException {
        guardIndexB = (guardIndexA + 49) % 128;
        AdInfo fetchAdInfo = fetchAdInfo();
        guardIndexB = (guardIndexA + 83) % 128;
        return fetchAdInfo;
    }

    /**
     * Math.random() returns a value in [0, 1), so the early return with false is taken unless it
     * yields exactly 0.0; only then is the report built and sent.
     */
    final boolean logUsage(AdInfo adInfo, long timeSpentMs, Throwable error) {
        if (Math.random() > 0.0) {
            int guard = guardIndexB + 115;
            guardIndexA = guard % 128;
            if (guard % 2 != 0) {
                int trap = 28 / 0;
            }
            return false;
        }
        Map hashMap = new HashMap();
        String bool = "1";
        // Every report carries app_context, tag and time_spent; the other keys depend on which
        // arguments are non-null.
        hashMap.put("app_context", "1");
        if (adInfo != null) {
            // limit_ad_tracking keeps "1" when the flag is true; otherwise the value comes from
            // decodeString.
            if (true != adInfo.isLimitAdTrackingEnabled()) {
                int guard = guardIndexA + 93;
                guardIndexB = guard % 128;
                Object[] decoded = new Object[1];
                decodeString(724977000, (byte) -104, -1629886051, (short) 0, -40, decoded);
                bool = ((String) decoded[0]).intern();
            }
            hashMap.put("limit_ad_tracking", bool);
            String id = adInfo.getId();
            if (id != null) {
                int guard = guardIndexA + 9;
                guardIndexB = guard % 128;
                if (guard % 2 == 0) {
                    // Reports only the ID length, never the ID itself; a 36-character ID gives
                    // "36".
                    hashMap.put("ad_id_size", Integer.toString(id.length()));
                    ((Object) null).hashCode();
                } else {
                    hashMap.put("ad_id_size", Integer.toString(id.length()));
                }
            }
        }
        if (error != null) {
            // Only the class name of the error is sent, not its message.
            hashMap.put("error", error.getClass().getName());
        }
        hashMap.put("tag", "AdvertisingIdClient");
        // The elapsed milliseconds, or -1 when called from the failure path.
        hashMap.put("time_spent", Long.toString(timeSpentMs));
        // The report is handed to a UsageLogTask thread started here, so this method does not wait
        // for it.
        new UsageLogTask(this, hashMap).start();
        return true;
    }

    /**
     * Under lock, counts down the old thread's latch and joins it, so at most one connection
     * thread runs. An interrupted join is swallowed without restoring the interrupt flag.
     */
    private void restartConnectionThread() {
        synchronized (this.lock) {
            if (this.connectionThread != null) {
                ConnectionThread connectionThread2 = this.connectionThread;
                connectionThread2.latch.countDown();
                try {
                    this.connectionThread.join();
                } catch (InterruptedException e) {
                }
            }
            // The static helpers pass -1, so they never create a new thread here.
            if (this.timeoutMillis > 0) {
                this.connectionThread = new ConnectionThread(this, this.timeoutMillis);
            }
        }
    }

    /**
     * Connects and also starts the connection thread, since it passes true.
     */
    public void start() throws IOException, IllegalStateException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        guardIndexA = (guardIndexB + 57) % 128;
        connect(true);
        int guard = guardIndexA + 61;
        guardIndexB = guard % 128;
        if (guard % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes an obfuscated string into out[0], using reflective helpers looked up by cache key.
    private static void decodeString(int seed, byte mask, int offset, short delta, int lengthKey, Object[] out) {
        // Computes a length through a cached reflective call. If the length is -1, it switches to
        // the byte path and recomputes the length from byteTable. Another reflective call then
        // produces the first char into state.current, and the loop derives each remaining char
        // from a table entry. out[0] is left empty when the length is 0 or less.
        try {
            DecodeState state = new DecodeState();
            StringBuilder stringBuilder = new StringBuilder();
            int keyBValue = keyB;
            Throwable failure;
            decode:
            {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyBValue;
                    args[0] = lengthKey;
                    // Methods are cached in ReflectionCache.methodCache under an int key, so the
                    // class lookup and name building in decodeKey happen only on the first use of
                    // each key.
                    Object method = ReflectionCache.methodCache.get(-2013912985);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.findClass((char) 14915, 1518, 41);
                        Object[] name = new Object[1];
                        decodeKey((byte) 0, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-2013912985, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                int tableFlag;
                // A length of exactly -1 selects the table path; any other value is used as the
                // length directly.
                if (length == -1) {
                    tableFlag = 1;
                } else {
                    tableFlag = 0;
                }
                if (tableFlag != 0) {
                    byte[] table = byteTable;
                    byte[] decoded;
                    if (table == null) {
                        decoded = table;
                    } else {
                        int tableLength = table.length;
                        decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            int counter = decodeIndexA + 77;
                            decodeIndexB = counter % 128;
                            byte value = table[i];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(26780931);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.findClass((char) 0, 2057, 20);
                                    Object[] name = new Object[1];
                                    decodeKey((byte) 0, (byte) 1, (byte) 0, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(26780931, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            decoded[i] = converted;
                        }
                        int counter = decodeIndexA + 15;
                        decodeIndexB = counter % 128;
                    }
                    if (decoded != null) {
                        byte[] table2 = byteTable;
                        int keyAValue = keyA;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyAValue;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(-2013912985);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.findClass((char) 14915, 1518, 41);
                                Object[] name = new Object[1];
                                decodeKey((byte) 0, (byte) 0, (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-2013912985, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (table2[position] ^ 0x264559edf55e2f5eL)
                                + (int) (keyB ^ 0x264559edf55e2f5eL));
                    } else {
                        length = (short) ((short) (int) (shortTable[(int) (keyA ^ 0x264559edf55e2f5eL) + offset]
                                ^ 0x264559edf55e2f5eL) + (int) (keyB ^ 0x264559edf55e2f5eL));
                    }
                }
                if (length > 0) {
                    // Start index for the reverse walk; the loop reads entries downward via
                    // state.index--.
                    int start = (int) (keyA ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                    int step;
                    if (tableFlag != 0) {
                        int counter = decodeIndexA + 49;
                        decodeIndexB = counter % 128;
                        step = 1;
                    } else {
                        step = 0;
                    }
                    state.index = step + start;
                    int keyCValue = keyC;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = stringBuilder;
                        args[2] = keyCValue;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-225920088);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.findClass((char) 0, 2057, 20);
                            byte textLength = (byte) textBytes.length;
                            Object[] name = new Object[1];
                            decodeKey((byte) 0, textLength, (byte) (textLength - 4), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-225920088, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteTable;
                    byte[] decoded;
                    if (table != null) {
                        int tableLength = table.length;
                        decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            decoded[i] = (byte) (int) (table[i] ^ 0x264559edf55e2f5eL);
                        }
                    } else {
                        decoded = table;
                    }
                    int fromBytes;
                    if (decoded != null) {
                        int counter = decodeIndexB + 101;
                        decodeIndexA = counter % 128;
                        fromBytes = counter % 2 != 0 ? 0 : 1;
                    } else {
                        fromBytes = 0;
                    }
                    state.count = 1;
                    // Each char is ((entry + delta) ^ mask) + previous char, truncated to char.
                    // For example, entry 5, delta 0 and mask 3 give 6, which added to a previous
                    // 97 yields 103.
                    while (state.count < length) {
                        int counter = decodeIndexB + 21;
                        decodeIndexA = counter % 128;
                        if (fromBytes != 0) {
                            state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                    ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                        } else {
                            state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                    ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                        }
                        stringBuilder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = stringBuilder.toString();
                return;
            }
            // Method.invoke wraps errors in InvocationTargetException, so the cause is rethrown
            // when present; otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void setShouldSkipGmsCoreVersionCheck(boolean z) {
        guardIndexA = (guardIndexB + 59) % 128;
    }

    // Builds a method name from textBytes into out[0].
    private static void decodeKey(byte b, byte b2, int i, Object[] out) {
        // With b = 0 the name is one byte long, so the loop writes the starting value and returns
        // without reading textBytes. Each extra byte adds textBytes[sourceIndex] to the running
        // value.
        int length = 1 - b * 4;
        int start = i * 4 + 4;
        int value = b2 * 2 + 102;
        byte[] bArr = textBytes;
        byte[] bArr2 = new byte[length];
        int last = length - 1;
        int position;
        int sourceIndex;
        if (bArr == null) {
            position = 0;
            sourceIndex = start;
            sourceIndex++;
            value += start;
        } else {
            position = 0;
            sourceIndex = start;
        }
        while (true) {
            bArr2[position] = (byte) value;
            if (position == last) {
                // The hibyte String constructor with 0 maps each byte to the char (byte & 0xff).
                out[0] = new String(bArr2, 0);
                return;
            }
            byte next = bArr[sourceIndex];
            position++;
            sourceIndex++;
            value += next;
        }
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
