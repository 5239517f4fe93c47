/*
 * Collects recorded heartbeat entries and turns them into a compact header string, and records new
 * heartbeats and reports whether a global heartbeat is due. Storage is reached only through
 * storageProvider. The header and register paths do their storage work in a Callable on the
 * background executor, while getHeartbeatCode runs on the calling thread. All three lock the
 * controller instance, so a read-and-clear or a check-and-mark on storage cannot interleave with
 * another storage call. The header is built as JSON, gzip-compressed and then Base64-encoded.
 * Charset names for those byte conversions come from decodeString.
 */
package o;

import android.content.Context;
import android.util.Base64OutputStream;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class HeartbeatController implements HeartbeatHeaderSource, HeartbeatCodeSource {
    private static final byte[] object = {};
    private static final int decodeSeed;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    private static int[] keys;
    /**
     * Passed to StorageAccess.isAvailable before any background work is scheduled.
     */
    private final Context context;
    /**
     * Runs the Callables that build the header and store heartbeats, so the returned Task
     * completes on this executor.
     */
    private final Executor executor;
    /**
     * Only its size is read: an empty set makes registerHeartbeat store nothing.
     */
    private final Set<HeartbeatListener> listeners;
    /**
     * Read inside each locked block rather than cached here, so whatever the provider returns at
     * that moment is the storage used.
     */
    private final ValueProvider<HeartbeatStorage> storageProvider;
    /**
     * Queried at store time, so each heartbeat carries the user agent current when it was
     * recorded.
     */
    private final ValueProvider<UserAgentSource> userAgentProvider;

    /**
     * Wraps HeartbeatStorage creation in a provider lambda. As written, every get() on that lambda
     * builds a new HeartbeatStorage for the given context and application id.
     */
    private HeartbeatController(Context context2, String applicationId, Set<HeartbeatListener> listeners2, ValueProvider<UserAgentSource> userAgentProvider2, Executor executor2) {
        this(() -> {
            HeartbeatStorage storage = new HeartbeatStorage(context2, applicationId);
            int i = flowCounter + 103;
            flowState = i % 128;
            if (i % 2 == 0) {
                int i3 = 92 / 0;
            }
            return storage;
        }, listeners2, executor2, userAgentProvider2, context2);
    }

    /**
     * Stores the collaborators as given. The lambda-building constructor delegates here, and other
     * callers can supply their own storage provider.
     */
    HeartbeatController(ValueProvider<HeartbeatStorage> storageProvider2, Set<HeartbeatListener> listeners2, Executor executor2, ValueProvider<UserAgentSource> userAgentProvider2, Context context2) {
        this.storageProvider = storageProvider2;
        this.listeners = listeners2;
        this.executor = executor2;
        this.userAgentProvider = userAgentProvider2;
        this.context = context2;
    }

    /**
     * Declares a component that exposes one HeartbeatController under both HeartbeatHeaderSource
     * and HeartbeatCodeSource. It needs a Context, a FirebaseApp, the set of HeartbeatListener
     * instances, a provider of UserAgentSource and an Executor qualified by ExecutorQualifier.
     */
    public static ServiceComponent<HeartbeatController> createComponent() {
        // The same qualified type is used both to declare the dependency and to fetch it in the
        // factory, so the two must match for the lookup to resolve.
        QualifiedType backgroundExecutor = QualifiedType.of(ExecutorQualifier.class, Executor.class);
        ServiceComponent write = ServiceComponent.builder(HeartbeatController.class, HeartbeatHeaderSource.class, HeartbeatCodeSource.class).add(ComponentDependency.required(Context.class)).add(ComponentDependency.required(FirebaseApp.class)).add(ComponentDependency.setOf(HeartbeatListener.class)).add(ComponentDependency.providerOf(UserAgentSource.class)).add(ComponentDependency.qualified(backgroundExecutor)).factory(container -> {
            Context context = container.get(Context.class);
            // The string returned by ActivityViewModelLazyKtviewModels1 becomes the application id
            // handed to HeartbeatStorage.
            String applicationId = container.get(FirebaseApp.class).ActivityViewModelLazyKtviewModels1();
            Set set = container.getSet(HeartbeatListener.class);
            // A provider rather than an instance is fetched, so the user agent source is resolved
            // only when a heartbeat is stored.
            ValueProvider userAgentProvider = container.getProvider(UserAgentSource.class);
            HeartbeatController controller = new HeartbeatController(context, applicationId, set, userAgentProvider, (Executor) container.getQualified(backgroundExecutor));
            int i = flowCounter + 61;
            flowState = i % 128;
            if (i % 2 == 0) {
                int i2 = 99 / 0;
            }
            return controller;
        }).build();
        int i = flowCounter + 99;
        flowState = i % 128;
        if (i % 2 == 0) {
            int i2 = 16 / 0;
        }
        return write;
    }

    /**
     * Returns a completed empty-string Task when storage is unavailable. Otherwise it schedules
     * work that drains every stored heartbeat and returns the encoded header.
     */
    @Override
    public Task<String> getHeartbeatsHeader() {
        int i = flowCounter + 99;
        flowState = i % 128;
        int i2 = i % 2;
        if (!StorageAccess.isAvailable(this.context)) {
            Task<String> task = Tasks.forResult("");
            int i3 = flowCounter + 103;
            flowState = i3 % 128;
            return task;
        }
        return Tasks.call(this.executor, new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Reading and clearing happen under one lock, so a heartbeat stored by
                // registerHeartbeat lands either in this batch or in storage for the next one,
                // never between them.
                synchronized (HeartbeatController.this) {
                    HeartbeatStorage storage = HeartbeatController.this.storageProvider.get();
                    List<HeartbeatResult> results = storage.getAllHeartbeats();
                    storage.clearHeartbeats();
                    // Produces {"heartbeats":[{"agent":ua,"dates":[...]},...],"version":"2"}. With
                    // no stored results the array is empty but the object is still encoded.
                    JSONArray jSONArray = new JSONArray();
                    for (HeartbeatResult next : results) {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", next.getUserAgent());
                        jSONObject.put("dates", new JSONArray(next.getDates()));
                        jSONArray.put(jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Flags 11 combine Android Base64 NO_PADDING (1), NO_WRAP (2) and URL_SAFE
                    // (8), giving a single-line, unpadded, URL-safe string fit for a header.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    try {
                        // Gzip writes into the Base64 stream, which writes into the byte buffer,
                        // so the compressed bytes are encoded as they are produced.
                        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            String json = jSONObject2.toString();
                            Object[] decodeTable = new Object[1];
                            decodeString(new int[]{}, 5, decodeTable);
                            gZIPOutputStream.write(json.getBytes(((String) decodeTable[0]).intern()));
                        } catch (Throwable th) {
                            try {
                                gZIPOutputStream.close();
                            } catch (Throwable th3) {
                                th.addSuppressed(th3);
                            }
                            throw th;
                        }
                        // Closing gzip first flushes its trailer into the Base64 stream; reversing
                        // the order would lose the end of the compressed data.
                        gZIPOutputStream.close();
                    } catch (Throwable th5) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable th7) {
                            th5.addSuppressed(th7);
                        }
                        throw th5;
                    }
                    // Base64 must be closed before reading the buffer so its final partial group
                    // is written out.
                    base64OutputStream.close();
                    Object[] decodeTable2 = new Object[1];
                    decodeString(new int[]{}, 5, decodeTable2);
                    // The buffer now holds only Base64 characters, which are converted to the
                    // returned String with the decoded charset name.
                    return byteArrayOutputStream.toString(((String) decodeTable2[0]).intern());
                }
            }
        });
    }

    @Override
    public HeartbeatCodeSource.HeartbeatType getHeartbeatCode() {
        HeartbeatCodeSource.HeartbeatType heartbeatType;
        // Check and mark run under one lock. If two callers race, only the first sees
        // shouldSendGlobalHeartbeat true and gets GLOBAL; the other gets NONE.
        synchronized (this) {
            long currentTimeMillis = System.currentTimeMillis();
            HeartbeatStorage storage = this.storageProvider.get();
            // The current time is passed in so storage decides whether a global heartbeat is due
            // for this moment. After GLOBAL is returned, storage is marked so later calls in the
            // same period report NONE.
            if (storage.shouldSendGlobalHeartbeat(currentTimeMillis)) {
                storage.markGlobalHeartbeatSent();
                heartbeatType = HeartbeatCodeSource.HeartbeatType.GLOBAL;
            } else {
                heartbeatType = HeartbeatCodeSource.HeartbeatType.NONE;
            }
        }
        return heartbeatType;
    }

    /**
     * Records one heartbeat on the executor. With no listeners, or when storage is unavailable, it
     * returns an already-completed Task with a null result and stores nothing.
     */
    public Task<Void> registerHeartbeat() {
        int i = flowState + 51;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int size = this.listeners.size();
            int i2 = 37 / 0;
            if (size <= 0) {
                return Tasks.forResult(null);
            }
        } else if (this.listeners.size() <= 0) {
            return Tasks.forResult(null);
        }
        if (StorageAccess.isAvailable(this.context)) {
            return Tasks.call(this.executor, new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    synchronized (HeartbeatController.this) {
                        // Timestamp and user agent are both taken when the Callable runs on the
                        // executor, not when registerHeartbeat is called. The lock keeps this
                        // store from landing between getHeartbeatsHeader's read and clear.
                        HeartbeatController.this.storageProvider.get().storeHeartbeat(System.currentTimeMillis(), HeartbeatController.this.userAgentProvider.get().getUserAgent());
                    }
                    return null;
                }
            });
        }
        int i2 = flowCounter + 9;
        flowState = i2 % 128;
        Task<Void> forResult = Tasks.forResult(null);
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return forResult;
    }

    static {
        decodeSeed = 113;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        // Sets the key table that decodeString transforms on each call.
        keys = new int[]{};
    }

    // Decodes an encrypted string: each pair of ints is run through a 16-round Feistel cipher keyed by the key table.
    private static void decodeString(int[] iArr, int i, Object[] objArr) {
        // The CipherState holds the block's left and right halves and the read position shared
        // with the reflected helpers.
        CipherState state = new CipherState();
        char[] cArr = new char[4];
        char[] cArr2 = new char[iArr.length * 2];
        // Each key goes through a reflected static int-to-int method. The Method is looked up once
        // by a fixed id in ReflectionCache.methodCache, and on a miss it is resolved and stored
        // there.
        int[] iArr2 = keys;
        if (iArr2 != null) {
            int i3 = decodeCounter + 63;
            decodeState = i3 % 128;
            int length = iArr2.length;
            int[] iArr3 = new int[length];
            for (int i6 = 0; i6 < length; i6++) {
                Object[] args = {iArr2[i6]};
                try {
                    Object method = ReflectionCache.methodCache.get(-1907295932);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1907295932, method);
                    }
                    // Reflection boxes the result, so it is unboxed back into the transformed key
                    // array.
                    iArr3[i6] = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // An exception thrown inside the invoked method arrives wrapped with the real
                    // error as its cause. The cause is rethrown unchecked when present, otherwise
                    // the throwable itself.
                    Throwable cause = th.getCause();
                    throw sneakyThrow(cause != null ? cause : th);
                }
            }
            iArr2 = iArr3;
        }
        // The working schedule is sized from the first transformed table and filled from a second
        // transformation, so the static keys array itself is never changed.
        int[] iArr4 = new int[iArr2.length];
        int[] iArr5 = keys;
        if (iArr5 != null) {
            int length2 = iArr5.length;
            int[] iArr6 = new int[length2];
            for (int i10 = 0; i10 < length2; i10++) {
                int i11 = decodeCounter + 3;
                decodeState = i11 % 128;
                Object[] args = {iArr5[i10]};
                try {
                    Object method = ReflectionCache.methodCache.get(-1907295932);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1907295932, method);
                    }
                    iArr6[i10] = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    throw sneakyThrow(cause != null ? cause : th);
                }
            }
            iArr5 = iArr6;
        }
        System.arraycopy(iArr5, 0, iArr4, 0, iArr4.length);
        state.index = 0;
        while (state.index < iArr.length) {
            int i15 = decodeState + 57;
            decodeCounter = i15 % 128;
            // Each int of the pair is split into a high and a low 16-bit char, then joined back
            // into one 32-bit half.
            cArr[0] = (char) (iArr[state.index] >> 16);
            cArr[1] = (char) iArr[state.index];
            cArr[2] = (char) (iArr[state.index + 1] >> 16);
            cArr[3] = (char) iArr[state.index + 1];
            state.left = (cArr[0] << 16) + cArr[1];
            state.right = (cArr[2] << 16) + cArr[3];
            // The schedule is permuted before the rounds and again after the output, so every
            // block starts from a reshuffled copy of the keys.
            CipherState.permuteKeys(iArr4);
            // Each of the 16 rounds XORs the left half with one subkey, passes it through feistel,
            // combines that result through a reflected helper to get the new right half, and moves
            // the old right half to the left.
            for (int i17 = 0; i17 < 16; i17++) {
                state.left ^= iArr4[i17];
                int write = CipherState.feistel(state.left);
                int next;
                Object[] args = {state, write, state, state};
                try {
                    Object method = ReflectionCache.methodCache.get(-1961624268);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17)).getMethod("", Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1961624268, method);
                    }
                    next = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    throw sneakyThrow(cause != null ? cause : th);
                }
                state.left = state.right;
                state.right = next;
            }
            // The last round's swap is undone and subkeys 16 and 17 are XORed in as the final
            // whitening step.
            int i21 = state.left;
            state.left = state.right;
            state.right = i21;
            state.right ^= iArr4[16];
            state.left ^= iArr4[17];
            cArr[0] = (char) (state.left >>> 16);
            cArr[1] = (char) state.left;
            cArr[2] = (char) (state.right >>> 16);
            cArr[3] = (char) state.right;
            CipherState.permuteKeys(iArr4);
            // Four output chars are written per block starting at index*2.
            cArr2[state.index * 2] = cArr[0];
            cArr2[state.index * 2 + 1] = cArr[1];
            cArr2[state.index * 2 + 2] = cArr[2];
            cArr2[state.index * 2 + 3] = cArr[3];
            Object[] args = {state, state};
            try {
                Object method = ReflectionCache.methodCache.get(1839068945);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 3321, 39)).getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(1839068945, method);
                }
                // Advances state.index to the next block.
                ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                throw sneakyThrow(cause != null ? cause : th);
            }
        }
        // Only the first i chars of the output buffer become the result string.
        objArr[0] = new String(cArr2, 0, i);
    }

    /**
     * Builds a byte string of length*4+1 bytes. The first byte is sequence*3+103, and each later
     * byte adds the next step from the object table, starting at offset 4-delta*4.
     */
    private static void decodeName(short length, int delta, int sequence, Object[] objArr) {
        int i3 = sequence * 3 + 103;
        int i5 = length * 4 + 1;
        byte[] bArr = object;
        int i6 = 4 - delta * 4;
        byte[] bArr2 = new byte[i5];
        int i8 = i5 - 1;
        int i7 = 0;
        // Without a table, the start value and offset shift instead.
        if (bArr == null) {
            i3 = i8 + i3;
            i6++;
        }
        while (true) {
            bArr2[i7] = (byte) i3;
            // The byte is stored before the end test, so the last slot is filled before returning.
            if (i7 == i8) {
                // The hibyte constructor makes each char equal to its byte with a zero high byte.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte step = bArr[i6];
            i7++;
            i3 += step;
            i6++;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
