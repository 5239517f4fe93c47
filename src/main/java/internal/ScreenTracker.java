package internal;

import android.app.Activity;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import o.CipherState;
import o.ReflectionCache;

public final class ScreenTracker extends InitializableComponent {
    private static final byte[] encodedBytes = {};
    private static final int KEY_SEED;
    private static char[] cipherTable;
    private static char scrambledKey;

    private volatile boolean pendingUpdate;
    private volatile ScreenRecord lastRecord;
    private volatile ScreenRecord currentRecord;
    private volatile ScreenRecord pendingRecord;
    private final Map recordsByActivity;
    private final Object lock;
    private Activity currentActivity;
    private boolean resumed;
    protected ScreenRecord activeRecord;
    ScreenRecord appRecord;

    static {
        KEY_SEED = 56;
        cipherTable = new char[]{};
        scrambledKey = '\u54b7';
    }

    public ScreenTracker(ServiceHost host) {
        super(host);
        this.lock = new Object();
        this.recordsByActivity = new ConcurrentHashMap();
    }

    public final ScreenRecord getRecord(boolean withPending) {
        return (ScreenRecord) dispatch(new Object[]{this, Boolean.valueOf(withPending)}, -1656821968, 1656821968,
                System.identityHashCode(this));
    }

    final String getClassName(Class type, String fallback) {
        return (String) dispatch(new Object[]{this, type, fallback}, 1963126136, -1963126134,
                System.identityHashCode(this));
    }

    private ScreenRecord getOrCreateRecord(Activity activity) {
        Checks.notNull(activity);
        ScreenRecord ScreenRecut = (ScreenRecord) this.recordsByActivity.get(activity);
        if (ScreenRecut == null) {
            String activityClassName = this.getClassName(activity.getClass(), "Activity");
            ServiceHost serviceHost = this.host;
            MeasurementUtils utils = (MeasurementUtils) ServiceHost.dispatch(new Object[]{serviceHost},
                    -1890213394, 1890213396, System.identityHashCode(serviceHost));
            ScreenRecut = new ScreenRecord(null, activityClassName, utils.nextId());
            this.recordsByActivity.put(activity, ScreenRecut);
        }

        if (this.pendingRecord != null) {
            ScreenRecut = this.pendingRecord;
        }

        return ScreenRecut;
    }

    private void updateRecord(final Activity activity, ScreenRecord next, boolean onStarted) {
        final ScreenRecord previous;
        if (this.currentRecord == null) {
            previous = this.lastRecord;
        } else {
            previous = this.currentRecord;
        }

        if (next.screenClass == null) {
            String activityClassName = null;
            if (activity != null) {
                activityClassName = this.getClassName(activity.getClass(), "Activity");
            }

            next = new ScreenRecord(next.screenName, activityClassName, next.screenId, next.fromApp, next.pendingRecordTime);
        }

        this.lastRecord = this.currentRecord;
        this.currentRecord = next;
        final long currentTimestamp = this.host.clock().elapsedTime();
        this.host.scheduler().post(new ScreenChangeTask(this, next, previous, currentTimestamp, onStarted));
    }

    final void sendScreenView(final ScreenRecord record, final ScreenRecord previous, final long timestamp, final boolean fromActivity, Bundle extra) {
        this.checkWorkerThread();
        boolean screenChanged = true;
        boolean endPrevious = false;
        if (previous != null && previous.screenId == record.screenId && ScreenRecordUtils.areEqual(previous.screenClass, record.screenClass) && ScreenRecordUtils.areEqual(previous.screenName, record.screenName)) {
            screenChanged = false;
        }

        if (fromActivity && this.activeRecord != null) {
            endPrevious = true;
        }

        if (screenChanged) {
            final Bundle params;
            if (extra != null) {
                params = new Bundle(extra);
            } else {
                params = new Bundle();
            }

            MeasurementUtils.dispatch(new Object[]{record, params, true}, 482592856, -482592847, (int) System.currentTimeMillis());
            if (previous != null) {
                if (previous.screenName != null) {
                    params.putString("", previous.screenName);
                }

                if (previous.screenClass != null) {
                    params.putString("", previous.screenClass);
                }

                params.putLong("", previous.screenId);
            }

            if (endPrevious) {
                final ElapsedTimeTracker tracker = this.host.timing().tracker;
                final long elapsed = timestamp - tracker.lastTime;
                tracker.lastTime = timestamp;
                if (elapsed > 0L) {
                    ServiceHost serviceHost = this.host;
                    ((MeasurementUtils) ServiceHost.dispatch(new Object[]{serviceHost}, -1890213394, 1890213396,
                            System.identityHashCode(serviceHost))).addElapsedTime(params, elapsed);
                }
            }

            if (!this.host.config().isEnabled()) {
                params.putLong("", 1L);
            }

            final String origin = record.fromApp ? "app" : "auto";
            long eventTime = this.host.clock().currentTime();
            if (record.fromApp) {
                final long recordTime = record.pendingRecordTime;
                if (recordTime != 0L) {
                    eventTime = recordTime;
                }
            }

            this.host.eventLogger().logEvent(origin, "", eventTime, params);
        }

        if (endPrevious) {
            this.finishRecord(this.activeRecord, true, timestamp);
        }

        this.activeRecord = record;
        if (record.fromApp) {
            this.appRecord = record;
        }

        this.host.screenListener().onScreenChanged(record);
    }

    @Override
    protected final boolean onInitialize() {
        return false;
    }

    public final void setCurrentScreen(Bundle screenView, long timestamp) {
        String screenName;
        String screenClass;
        synchronized (this.lock) {
            if (!this.resumed) {
                this.host.logger().warn().log("Cannot log screen view event when the app is in the background.");
                return;
            }

            screenName = screenView.getString("screen_name");
            if (screenName != null) {
                if (screenName.length() <= 0) {
                    this.host.logger().warn().logWithValue("Invalid screen name length for screen view. Length", screenName.length());
                    return;
                }

                int length = screenName.length();
                this.host.config();
                if (length > 100) {
                    this.host.logger().warn().logWithValue("Invalid screen name length for screen view. Length", screenName.length());
                    return;
                }
            }

            screenClass = screenView.getString("screen_class");
            if (screenClass != null) {
                if (screenClass.length() <= 0) {
                    this.host.logger().warn().logWithValue("Invalid screen class length for screen view. Length", screenClass.length());
                    return;
                }

                int length = screenClass.length();
                this.host.config();
                if (length > 100) {
                    this.host.logger().warn().logWithValue("Invalid screen class length for screen view. Length", screenClass.length());
                    return;
                }
            }

            if (screenClass == null) {
                if (this.currentActivity != null) {
                    screenClass = this.getClassName(this.currentActivity.getClass(), "Activity");
                } else {
                    screenClass = "Activity";
                }
            }

            ScreenRecord current = this.currentRecord;
            if (this.pendingUpdate && current != null) {
                this.pendingUpdate = false;
                boolean isSameScreenClass = ScreenRecordUtils.areEqual(current.screenClass, screenClass);
                boolean isSameScreenName = ScreenRecordUtils.areEqual(current.screenName, screenName);
                if (isSameScreenClass && isSameScreenName) {
                    this.host.logger().warn().log("Ignoring call to log screen view event with duplicate parameters.");
                    return;
                }
            }
        }

        this.host.logger().verbose().logWithValues("Logging screen view with name, class", screenName == null ? "null" : screenName, screenClass == null ? "null" : screenClass);
        final ScreenRecord previous;
        if (this.currentRecord == null) {
            previous = this.lastRecord;
        } else {
            previous = this.currentRecord;
        }

        ServiceHost serviceHost = this.host;
        MeasurementUtils utils = (MeasurementUtils) ServiceHost.dispatch(new Object[]{serviceHost},
                -1890213394, 1890213396, System.identityHashCode(serviceHost));
        final ScreenRecord currentRecord = new ScreenRecord(screenName, screenClass, utils.nextId(), true, timestamp);
        this.currentRecord = currentRecord;
        this.lastRecord = previous;
        this.pendingRecord = currentRecord;
        final long currentTimestamp = this.host.clock().elapsedTime();
        this.host.scheduler().post(new ScreenViewTask(this, screenView, currentRecord, previous, currentTimestamp));
    }

    public final void onActivityResumed(Activity activity) {
        synchronized (this.lock) {
            this.resumed = true;
            if (activity != this.currentActivity) {
                synchronized (this.lock) {
                    this.currentActivity = activity;
                    this.pendingUpdate = false;
                }

                if (this.host.config().isEnabled()) {
                    this.pendingRecord = null;
                    this.host.scheduler().post(new ActivitySwitchTask(this));
                }
            }
        }

        if (!this.host.config().isEnabled()) {
            this.currentRecord = this.pendingRecord;
            this.host.scheduler().post(new ResumeTask(this));
        } else {
            final ScreenRecord orCreateRecord = this.getOrCreateRecord(activity);
            this.updateRecord(activity, orCreateRecord, false);
            final SessionTimer timer = this.host.sessionTimer();
            final long currentTimestamp = timer.host.clock().elapsedTime();
            timer.host.scheduler().post(new SessionTimerTask(timer, currentTimestamp));
        }
    }

    public final void onActivityPaused(Activity activity) {
        synchronized (this.lock) {
            this.resumed = false;
            this.pendingUpdate = true;
        }

        final long currentTimestamp = this.host.clock().elapsedTime();
        if (!this.host.config().isEnabled()) {
            this.currentRecord = null;
            this.host.scheduler().post(new PauseTask(this, currentTimestamp));
        } else {
            final ScreenRecord orCreateRecord = this.getOrCreateRecord(activity);
            this.lastRecord = this.currentRecord;
            this.currentRecord = null;
            this.host.scheduler().post(new RecordPauseTask(this, orCreateRecord, currentTimestamp));
        }
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (this.host.config().isEnabled()) {
            if (bundle != null) {
                bundle = bundle.getBundle("com.google.app_measurement.screen_service");
                if (bundle != null) {
                    char[] nameKey = {};
                    Object[] decodedNameKey = new Object[1];
                    decodeString((byte) 78, 4, nameKey, decodedNameKey);
                    String name = bundle.getString(((String) decodedNameKey[0]).intern());
                    String referrer = bundle.getString("referrer_name");
                    char[] idKey = {'\u0003', '\0'};
                    Object[] decodedIdKey = new Object[1];
                    decodeString((byte) 50, 2, idKey, decodedIdKey);
                    long timestamp = bundle.getLong(((String) decodedIdKey[0]).intern());
                    final ScreenRecord ScreenRecut = new ScreenRecord(name, referrer, timestamp);
                    this.recordsByActivity.put(activity, ScreenRecut);
                }
            }
        }
    }

    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        if (this.host.config().isEnabled()) {
            if (bundle != null) {
                final ScreenRecord record = (ScreenRecord) this.recordsByActivity.get(activity);
                if (record != null) {
                    final Bundle bundle2 = new Bundle();
                    char[] idKey = {'\u0003', '\0'};
                    Object[] decodedIdKey = new Object[1];
                    decodeString((byte) 50, 2, idKey, decodedIdKey);
                    bundle2.putLong(((String) decodedIdKey[0]).intern(), record.screenId);
                    char[] nameKey = {};
                    Object[] decodedNameKey = new Object[1];
                    decodeString((byte) 78, 4, nameKey, decodedNameKey);
                    bundle2.putString(((String) decodedNameKey[0]).intern(), record.screenName);
                    bundle2.putString("referrer_name", record.screenClass);
                    bundle.putBundle("com.google.app_measurement.screen_service", bundle2);
                }
            }
        }
    }

    public final void onActivityDestroyed(final Activity activity) {
        synchronized (this.lock) {
            if (activity == this.currentActivity) {
                this.currentActivity = null;
            }
        }

        if (this.host.config().isEnabled()) {
            this.recordsByActivity.remove(activity);
        }
    }

    final void finishRecord(ScreenRecord record, boolean isAllowed, long timestamp) {
        this.host.sessionTimer().markActive(this.host.clock().elapsedTime());

        final boolean isInSession = record != null && record.activeRecordFlag;
        if (this.host.timing().tracker.report(isInSession, isAllowed, timestamp)) {
            if (record != null) {
                record.activeRecordFlag = false;
            }
        }
    }

    private static Object getActiveRecord(Object[] args) {
        ScreenTracker tracker = (ScreenTracker) args[0];
        boolean withPending = (Boolean) args[1];
        tracker.checkInitialized();
        tracker.checkWorkerThread();
        return withPending ? tracker.activeRecord != null ? tracker.activeRecord : tracker.appRecord : tracker.activeRecord;
    }

    private static Object buildActivityName(Object[] args) {
        HostedComponent component = (ScreenTracker) args[0];
        Class type = (Class) args[1];
        String fallback = (String) args[2];
        String canonicalName = type.getCanonicalName();
        String name;
        if (canonicalName != null) {
            String[] parts = canonicalName.split("\\.");
            int count = parts.length;
            if (count > 0) {
                name = parts[count - 1];
            } else {
                name = "";
            }

            int nameLength = name.length();
            component.host.config();
            if (nameLength > 100) {
                component.host.config();
                name = name.substring(0, 100);
            }
        } else {
            name = "Activity";
        }

        return name;
    }

    // Builds a name from the encoded bytes, one step per output byte.
    private static void decryptName(int count, int start, short base, Object[] out) {
        int value = 118 - base;
        byte[] source = encodedBytes;
        int position = start + 4;
        int size = 1 - count * 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            value += last;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            position++;
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }

            value += source[position];
            index = next;
        }
    }

    // Decodes an obfuscated string two characters at a time against the cipher table.
    private static void decodeString(byte offset, int length, char[] input, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] table = cipherTable;
            Throwable failure;
            decoding: {
                char[] alphabet;
                if (table == null) {
                    alphabet = table;
                } else {
                    int size = table.length;
                    alphabet = new char[size];
                    int index = 0;
                    while (index < size) {
                        char entry = table[index];
                        char value;
                        try {
                            Object[] callArgs = {(int) entry};
                            Object method = ReflectionCache.methods.get(592732776);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] methodName = new Object[1];
                                decryptName(zero, minusOne, (byte) (minusOne + 1), methodName);
                                method = owner.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methods.put(592732776, method);
                            }
                            value = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        alphabet[index] = value;
                        index++;
                    }
                }

                char seed = scrambledKey;
                char key;
                try {
                    Object[] callArgs = {(int) seed};
                    Object method = ReflectionCache.methods.get(592732776);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] methodName = new Object[1];
                        decryptName(zero, minusOne, (byte) (minusOne + 1), methodName);
                        method = owner.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methods.put(592732776, method);
                    }
                    key = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }

                char[] result = new char[length];
                if (length % 2 != 0) {
                    length--;
                    result[length] = (char) (input[length] - offset);
                }

                if (length > 1) {
                    state.index = 0;
                    while (state.index < length) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - offset);
                            result[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int cell;
                            try {
                                Object[] callArgs = {state, state, (int) key, state, state, (int) key, state, state,
                                        (int) key, state, state, (int) key, state};
                                Object method = ReflectionCache.methods.get(-40273166);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] methodName = new Object[1];
                                    decryptName(zero, minusOne, (byte) (minusOne & 0x35), methodName);
                                    method = owner.getMethod((String) methodName[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methods.put(-40273166, method);
                                }
                                cell = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }

                            if (cell == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] callArgs = {state, state, (int) key, (int) key, state, state, (int) key,
                                            (int) key, state, (int) key, state};
                                    Object method = ReflectionCache.methods.get(2034981593);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] methodName = new Object[1];
                                        decryptName(zero, minusOne, (byte) (minusOne & 0x33), methodName);
                                        method = owner.getMethod((String) methodName[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class,
                                                int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(2034981593, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + key - 1) % key;
                                state.secondColumn = (state.secondColumn + key - 1) % key;
                                int firstIndex = state.firstRow * key + state.firstColumn;
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * key + state.secondColumn;
                                int secondIndex = state.secondRow * key + state.firstColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }

                for (int i = 0; i < result.length; i++) {
                    result[i] ^= 0x359a;
                }

                out[0] = new String(result);
                return;
            }

            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Routes to a handler chosen from the mixed key arguments.
    public static Object dispatch(Object[] args, int selector, int offset, int noise) {
        Object result;
        switch (selector * -244 + offset * 246 + (~(~offset | ~noise) | ~(~offset | selector)) * -245 + ~(~offset | noise) * -245 + (~(~offset | noise) | selector) * 245) {
            case 1: {
                ScreenTracker tracker = (ScreenTracker) args[0];
                Bundle bundle = (Bundle) args[1];
                ScreenRecord record = (ScreenRecord) args[2];
                ScreenRecord previous = (ScreenRecord) args[3];
                long timestamp = ((Number) args[4]).longValue();
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                ServiceHost serviceHost = tracker.host;
                tracker.sendScreenView(record, previous, timestamp, true,
                        ((MeasurementUtils) ServiceHost.dispatch(new Object[]{serviceHost}, -1890213394, 1890213396,
                                System.identityHashCode(serviceHost)))
                                .buildEventParams(null, "screen_view", bundle, null, false));
                result = null;
                break;
            }
            case 2:
                result = buildActivityName(args);
                break;
            default:
                result = getActiveRecord(args);
                break;
        }

        return result;
    }

    static void completeRecord(ScreenTracker tracker, ScreenRecord record, boolean isAllowed, long timestamp) {
        tracker.finishRecord(record, false, timestamp);
    }

    static void logScreenView(ScreenTracker tracker, Bundle bundle, ScreenRecord record, ScreenRecord previous, long timestamp) {
        dispatch(new Object[]{tracker, bundle, record, previous, Long.valueOf(timestamp)}, -1450263652, 1450263653,
                (int) System.currentTimeMillis());
    }

    static void reportScreenView(ScreenTracker tracker, ScreenRecord record, ScreenRecord previous, long timestamp, boolean fromActivity) {
        tracker.sendScreenView(record, previous, timestamp, fromActivity, null);
    }

    static void clearAppRecord(ScreenTracker tracker, ScreenRecord record) {
        tracker.appRecord = null;
    }

    static ScreenRecord appRecordOf(ScreenTracker tracker) {
        return tracker.appRecord;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
