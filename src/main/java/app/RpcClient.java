/*
 * Sends request bundles to Google Play services and returns each reply as a Task<Bundle>. send
 * chooses a path from the GMS version code in GmsMetadata: at or above 12000000 it delegates to
 * IpcClient, and otherwise sendRequest registers a ResponseSource under a fresh request id in
 * pendingResponses, sends an Intent and arms a 30-second timeout. replyMessenger is served on the
 * main looper, and handleMessage feeds replies to handleResponse, which matches them to pending
 * ids through deliverResponse. A reply carrying a "google.messenger" extra also sets the messenger
 * that later requests are sent over.
 */
package app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import o.CipherState;
import o.ReflectionCache;

public class RpcClient {

    /**
     * Key chars for decryptString's rounds; initCipherKeys sets them in the static initializer,
     * before any decryption can run.
     */
    private static char cipherKey0;
    private static char cipherKey1;
    private static char cipherKey2;
    private static char cipherKey3;
    /**
     * Created once per process by addAppPendingIntent and attached to every outgoing intent as the
     * "app" extra; reads and writes hold the RpcClient class lock.
     */
    private static PendingIntent localPendingIntent;
    /**
     * Source of request ids, read and incremented only under the class lock, so concurrent clients
     * never share an id; the first id is "0".
     */
    private static int requestCounter;
    private static final byte[] method = new byte[]{};
    private static final int nameSeed;
    private static int cipherRoundCounter;
    private static int cipherRoundSeed;
    /**
     * Shared counters that each update advances by a constant modulo 128, so from their initial 0
     * and 1 they stay within 0..127.
     */
    static int branchState;
    static int branchTarget;
    /**
     * Runs each task continuation on whichever thread completes the task, with no thread hop.
     */
    private static final Executor directExecutor;
    /**
     * Learned from a reply's "google.messenger" extra; once set, sendRequest sends over it instead
     * of startService or a broadcast.
     */
    private Messenger gmsMessenger;
    private MessengerCompat gmsMessengerCompat;
    /**
     * Maps request id to the source still awaiting a reply; every access synchronizes on the map
     * itself, and entries leave on delivery or when the task completes in any way.
     */
    private final SimpleArrayMap<String, ResponseSource<Bundle>> pendingResponses;
    private final Context context;
    private final GmsMetadata metadata;
    private Messenger replyMessenger;
    private final ScheduledExecutorService timeoutExecutor;

    static {
        nameSeed = 253;
        cipherRoundCounter = 0;
        cipherRoundSeed = 1;
        branchState = 0;
        branchTarget = 1;
        // Must run before any decryptString call, since the cipher rounds read these keys.
        initCipherKeys();
        directExecutor = Runnable::run;
        int i = branchState + 87;
        branchTarget = i % 128;
    }

    public RpcClient(Context context) {
        SimpleArrayMap<String, ResponseSource<Bundle>> map = new SimpleArrayMap<>();
        this.pendingResponses = map;
        this.context = context;
        this.metadata = new GmsMetadata(context);
        // Replies are handled on the main looper, so handleResponse and the fields it writes run
        // on the main thread.
        this.replyMessenger = new Messenger(new ResponseHandler(this, Looper.getMainLooper()));
        // A single core thread that may exit after 60 idle seconds, so no thread lingers when no
        // timeouts are pending.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        executor.setKeepAliveTime(60L, TimeUnit.SECONDS);
        executor.allowCoreThreadTimeOut(true);
        this.timeoutExecutor = executor;
    }

    // Picks the target from the selector values: 1 fails a request with a timeout, anything else checks a bundle.
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        Object result;
        switch (selector * -716 + complement * 1435 + (~selector | complement) * -1434
                + (~(~noise | complement) | ~(selector | complement) | ~(~selector | ~complement | noise)) * 717
                + (~(~selector | ~complement | ~noise) | ~(selector | complement) | ~(complement | noise)) * 717) {
            case 1:
                result = failWithTimeout(args);
                break;
            default:
                result = containsMessengerExtra(args);
                break;
        }
        return result;
    }

    final void handleResponse(Message message) {
        // Anything but an Intent payload is logged and ignored, leaving pending requests to time
        // out.
        if (message == null || !(message.obj instanceof Intent)) {
            Log.w("Rpc", "Dropping invalid message");
            return;
        }
        Intent intent = (Intent) message.obj;
        // Needed so a MessengerCompat parcelable in the extras can be unparcelled.
        intent.setExtrasClassLoader(new MessengerCompat.CompatClassLoader());
        // Both type checks run; whichever type the extra has is stored, and a reply without the
        // extra keeps the messenger already known.
        if (intent.hasExtra("google.messenger")) {
            Parcelable parcelableExtra = intent.getParcelableExtra("google.messenger");
            if (parcelableExtra instanceof MessengerCompat) {
                this.gmsMessengerCompat = (MessengerCompat) parcelableExtra;
            }
            if (parcelableExtra instanceof Messenger) {
                this.gmsMessenger = (Messenger) parcelableExtra;
            }
        }
        Intent intent2 = (Intent) message.obj;
        String action = intent2.getAction();
        // Only registration responses are matched to requests; any other action is dropped, with a
        // debug log at level 3.
        if (!"com.google.android.c2dm.intent.REGISTRATION".equals(action)) {
            if (Log.isLoggable("Rpc", 3)) {
                String valueOf = String.valueOf(action);
                Log.d("Rpc", valueOf.length() != 0 ? "Unexpected response action: ".concat(valueOf) : new String("Unexpected response action: "));
                return;
            }
            return;
        }
        // A reply counts as a success when it has either "registration_id" or "unregistered"; with
        // neither, it is read as an error.
        String stringExtra = intent2.getStringExtra("registration_id");
        if (stringExtra == null) {
            stringExtra = intent2.getStringExtra("unregistered");
        }
        String str = "error";
        String str2 = "Rpc";
        if (stringExtra == null) {
            String stringExtra2 = intent2.getStringExtra(str);
            if (stringExtra2 == null) {
                String valueOf2 = String.valueOf(intent2.getExtras());
                StringBuilder sb = new StringBuilder(valueOf2.length() + 49);
                sb.append("Unexpected response, no error or registration id ");
                sb.append(valueOf2);
                Log.w(str2, sb.toString());
                return;
            }
            if (Log.isLoggable(str2, 3)) {
                String valueOf3 = String.valueOf(stringExtra2);
                Log.d(str2, valueOf3.length() != 0 ? "Received InstanceID error ".concat(valueOf3) : new String("Received InstanceID error "));
            }
            // An error without the leading "|" names no request, so the same extras complete every
            // pending request with a result, not an exception.
            if (!stringExtra2.startsWith("|")) {
                synchronized (this.pendingResponses) {
                    // Walk backwards, since each delivery removes its entry from the map.
                    for (int i = this.pendingResponses.size() - 1; i >= 0; i--) {
                        deliverResponse(this.pendingResponses.keyAt(i), intent2.getExtras());
                    }
                }
            } else {
                // Structured errors must split into at least three parts with an empty second
                // part; for example "||7|ERR" splits into "", "", "7", "ERR", giving request id
                // "7" and error text "ERR".
                String[] split = stringExtra2.split("\\|");
                if (split.length <= 2 || !"".equals(split[1])) {
                    String valueOf4 = String.valueOf(stringExtra2);
                    Log.w(str2, valueOf4.length() != 0 ? "Unexpected structured response ".concat(valueOf4) : new String("Unexpected structured response "));
                    return;
                }
                String str3 = split[2];
                String str4 = split[3];
                Object[] decoded = new Object[1];
                decryptString(new char[]{'\ue0a1', '\ub1b9'}, 1, decoded);
                String value = ((String) decoded[0]).intern();
                // When the error text starts with the string decryptString produces, exactly one
                // leading char is removed.
                if (str4.startsWith(value)) {
                    str4 = str4.substring(1);
                }
                // The rewritten text replaces the "error" extra, so only the addressed request
                // sees the cleaned value.
                intent2.putExtra(str, str4);
                deliverResponse(str3, intent2.getExtras());
                return;
            }
        } else {
            Matcher matcher = Pattern.compile("").matcher(stringExtra);
            if (!matcher.matches()) {
                if (Log.isLoggable(str2, 3)) {
                    String valueOf5 = String.valueOf(stringExtra);
                    Log.d(str2, valueOf5.length() != 0 ? "Unexpected response string: ".concat(valueOf5) : new String("Unexpected response string: "));
                    return;
                }
                return;
            }
            // Group 1 is the request id to complete, and group 2 overwrites "registration_id" in
            // the delivered extras; when group 1 is absent nothing is delivered and the request
            // later times out.
            String group = matcher.group(1);
            String group2 = matcher.group(2);
            if (group != null) {
                Bundle extras = intent2.getExtras();
                extras.putString("registration_id", group2);
                deliverResponse(group, extras);
            }
        }
    }

    private static void addAppPendingIntent(Context context, Intent intent) {
        synchronized (RpcClient.class) {
            // Lazily builds the PendingIntent at most once; later intents reuse the same instance.
            if (!(localPendingIntent != null)) {
                Intent intent2 = new Intent();
                intent2.setPackage("com.google.example.invalidpackage");
                localPendingIntent = PendingIntent.getBroadcast(context, 0, intent2, 0);
            }
            intent.putExtra("app", localPendingIntent);
        }
    }

    private final void deliverResponse(String requestId, Bundle bundle) {
        synchronized (this.pendingResponses) {
            // Removing before completing means each id is completed at most once; a duplicate or
            // late reply finds nothing and is only logged.
            ResponseSource<Bundle> source = this.pendingResponses.remove(requestId);
            if (source == null) {
                String valueOf = String.valueOf(requestId);
                Log.w("Rpc", valueOf.length() != 0 ? "Missing callback for ".concat(valueOf) : new String("Missing callback for "));
            } else {
                source.setResult(bundle);
            }
        }
    }

    // Decrypts pairs of chars with a 16-round Feistel cipher whose round function is resolved by reflection.
    private static void decryptString(char[] input, int length, Object[] out) {
        try {
            CipherState state = new CipherState();
            // Blocks are pairs of chars, so the input length must be even or reading input[index +
            // 1] fails.
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            while (state.index < input.length) {
                try {
                    block[0] = input[state.index];
                    block[1] = input[state.index + 1];
                    // The round constant starts at 58224 and drops by 40503 after each of the 16
                    // rounds.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        int seed = cipherRoundSeed + 113;
                        cipherRoundCounter = seed % 128;
                        char right = block[1];
                        int mixed = block[0] + sum ^ (block[0] << 4)
                                + (char) (int) (cipherKey0 ^ 0xbe1ed7534af03308L);
                        int shifted = block[0] >>> 5;
                        char roundKey = cipherKey1;
                        Object[] args = {(int) right, mixed, shifted, (int) roundKey};
                        // The round function is looked up once under a fixed key in
                        // ReflectionCache.methodCache and reused by later rounds and calls.
                        Object roundMethod = ReflectionCache.methodCache.get(1430812162);
                        if (roundMethod == null) {
                            roundMethod = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, roundMethod);
                        }
                        // The reflective round returns a boxed Character, which replaces the right
                        // half before the left half is updated from it.
                        block[1] = (Character) ((Method) roundMethod).invoke(null, args);
                        char left = block[0];
                        int mixed2 = block[1] + sum ^ (block[1] << 4)
                                + (char) (int) (cipherKey2 ^ 0xbe1ed7534af03308L);
                        int shifted2 = block[1] >>> 5;
                        char roundKey2 = cipherKey3;
                        Object[] args2 = {(int) left, mixed2, shifted2, (int) roundKey2};
                        Object roundMethod2 = ReflectionCache.methodCache.get(1430812162);
                        if (roundMethod2 == null) {
                            roundMethod2 = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, roundMethod2);
                        }
                        block[0] = (Character) ((Method) roundMethod2).invoke(null, args2);
                        sum -= 40503;
                        int next = cipherRoundCounter + 39;
                        cipherRoundSeed = next % 128;
                    }
                    output[state.index] = block[0];
                    output[state.index + 1] = block[1];
                    // Nothing else in the loop moves state.index, so the loop ends only if this
                    // reflective call advances it past the block.
                    Object[] stateArgs = {state, state};
                    Object advanceMethod = ReflectionCache.methodCache.get(-1313859182);
                    if (advanceMethod == null) {
                        Class stateClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, name);
                        advanceMethod = stateClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1313859182, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, stateArgs);
                } catch (Throwable e) {
                    // Unwrap failures raised inside the reflective calls
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept, so a two-char block with length 1 yields one
            // char.
            out[0] = new String(output, 0, length);
        } catch (Throwable e) {
            // Turns any failure, checked or not, into an unchecked throw without wrapping it.
            throw rethrow(e);
        }
    }

    public Task<Bundle> send(Bundle bundle) {
        int i = branchState + 71;
        branchTarget = i % 128;
        boolean useIpcClient;
        if (i % 2 == 0) {
            int versionCode = this.metadata.getGmsVersionCode();
            int trap = 26 / 0;
            useIpcClient = versionCode >= 12000000;
        } else {
            useIpcClient = this.metadata.getGmsVersionCode() >= 12000000;
        }
        // At or above the version threshold the IpcClient path is used, and this method's own
        // messenger and timeout logic is skipped.
        if (useIpcClient) {
            // request(1, bundle) results pass through unchanged; a failure is logged at debug
            // level and turned into the failure below.
            return IpcClient.getInstance(this.context).request(1, bundle).continueWith(directExecutor, task1 -> {
                int i3 = branchTarget + 85;
                branchState = i3 % 128;
                if (task1.isSuccessful()) {
                    int i5 = branchState + 91;
                    branchTarget = i5 % 128;
                    return task1.getResult();
                }
                if (Log.isLoggable("Rpc", 3)) {
                    String valueOf = String.valueOf(task1.getException());
                    Log.d("Rpc", new StringBuilder(String.valueOf(valueOf).length() + 22)
                            .append("Error making request: ").append(valueOf).toString());
                    int i5 = branchTarget + 11;
                    branchState = i5 % 128;
                }
                // Callers see a single error code, with the underlying failure kept as the cause.
                throw new IOException("SERVICE_NOT_AVAILABLE", task1.getException());
            });
        }
        Task<Bundle> task;
        // An instance ID implementation of 0 means the service is absent, so the task fails
        // immediately with MISSING_INSTANCEID_SERVICE.
        if (this.metadata.getIidImplementation() != 0) {
            task = sendRequest(bundle).continueWithTask(directExecutor, task1 -> {
                int i4 = branchState + 113;
                branchTarget = i4 % 128;
                if (i4 % 2 == 0) {
                    boolean successful = task1.isSuccessful();
                    int length = ((Object[]) null).length;
                    if (!successful) {
                        return task1;
                    }
                } else if (!task1.isSuccessful()) {
                    return task1;
                }
                // dispatch with this selector pair tests the result for a "google.messenger" key,
                // as isMessengerBundle does; a result without the key is a real answer and is
                // returned unchanged.
                if (!(Boolean) dispatch(new Object[]{task1.getResult()}, -1869340986, 1869340986,
                        (int) System.currentTimeMillis())) {
                    int i5 = branchTarget + 71;
                    branchState = i5 % 128;
                    if (i5 % 2 != 0) {
                        int trap = 42 / 0;
                    }
                    int i6 = branchState + 69;
                    branchTarget = i6 % 128;
                    if (i6 % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    return task1;
                }
                // The reply only carried the messenger, so send the request again over it
                Task<Bundle> retried = sendRequest(bundle).onSuccessTask(directExecutor, bundle2 -> {
                    int i9 = branchTarget + 99;
                    branchState = i9 % 128;
                    if (i9 % 2 != 0) {
                        boolean stillMessenger = (Boolean) dispatch(new Object[]{bundle2}, -1869340986, 1869340986,
                                (int) System.currentTimeMillis());
                        int trap = 89 / 0;
                        if (!stillMessenger) {
                            return Tasks.forResult(bundle2);
                        }
                    } else if (!(Boolean) dispatch(new Object[]{bundle2}, -1869340986, 1869340986,
                            (int) System.currentTimeMillis())) {
                        return Tasks.forResult(bundle2);
                    }
                    // If the resent request again returns only the messenger, the task succeeds
                    // with a null bundle, so at most one resend is made.
                    Task<Bundle> task2 = Tasks.forResult(null);
                    int i11 = branchState + 91;
                    branchTarget = i11 % 128;
                    if (i11 % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    return task2;
                });
                return retried;
            });
            int i1 = branchState + 29;
            branchTarget = i1 % 128;
        } else {
            task = Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
        }
        return task;
    }

    private static Object containsMessengerExtra(Object[] args) {
        Bundle bundle = (Bundle) args[0];
        int i = branchTarget + 3;
        branchState = i % 128;
        // A null result counts as having no messenger, so it is passed on as the answer.
        if (bundle == null) {
            return false;
        }
        int i2 = branchState + 15;
        branchTarget = i2 % 128;
        return bundle.containsKey("google.messenger");
    }

    private static String nextRequestId() {
        String num;
        synchronized (RpcClient.class) {
            // The increment and the read happen together under the lock; past Integer.MAX_VALUE
            // the counter wraps to negative ids.
            num = Integer.toString(requestCounter++);
        }
        return num;
    }

    private final Task<Bundle> sendRequest(Bundle bundle) {
        String requestId = nextRequestId();
        ResponseSource<Bundle> responseSource = new ResponseSource<>();
        // The source is registered before the intent is sent, so even an immediate reply finds its
        // entry.
        synchronized (this.pendingResponses) {
            this.pendingResponses.put(requestId, responseSource);
        }
        Intent intent = new Intent();
        intent.setPackage("com.google.android.gms");
        // Implementation 2 uses the token request action and is delivered by broadcast below;
        // every other value uses REGISTER through startService.
        if (this.metadata.getIidImplementation() == 2) {
            intent.setAction("com.google.iid.TOKEN_REQUEST");
        } else {
            intent.setAction("com.google.android.c2dm.intent.REGISTER");
        }
        intent.putExtras(bundle);
        addAppPendingIntent(this.context, intent);
        StringBuilder sb = new StringBuilder(requestId.length() + 5);
        sb.append("");
        sb.append(requestId);
        sb.append("|");
        // Tags the intent with the request id followed by "|", the id that handleResponse later
        // reads from replies.
        intent.putExtra("", sb.toString());
        if (Log.isLoggable("Rpc", 3)) {
            String valueOf = String.valueOf(intent.getExtras());
            StringBuilder sb2 = new StringBuilder(valueOf.length() + 8);
            sb2.append("Sending ");
            sb2.append(valueOf);
            Log.d("Rpc", sb2.toString());
        }
        // Added after the debug log, so the logged extras never include the reply messenger.
        intent.putExtra("google.messenger", this.replyMessenger);
        boolean sent = false;
        // gmsMessenger is preferred over the compat messenger; a RemoteException leaves sent false
        // and falls through to the intent route.
        if (this.gmsMessenger != null || this.gmsMessengerCompat != null) {
            Message obtain = Message.obtain();
            obtain.obj = intent;
            try {
                Messenger messenger = this.gmsMessenger;
                if (messenger != null) {
                    messenger.send(obtain);
                } else {
                    this.gmsMessengerCompat.send(obtain);
                }
                sent = true;
            } catch (RemoteException unused) {
                if (Log.isLoggable("Rpc", 3)) {
                    Log.d("Rpc", "Messenger failed, fallback to startService");
                }
            }
        }
        if (!sent) {
            if (this.metadata.getIidImplementation() == 2) {
                this.context.sendBroadcast(intent);
            } else {
                this.context.startService(intent);
            }
        }
        // The TimeoutRunnable fires after 30 seconds unless the listener below cancels it first.
        ScheduledFuture<?> schedule = this.timeoutExecutor.schedule(new TimeoutRunnable(responseSource), 30, TimeUnit.SECONDS);
        // Whatever completes the task, whether reply, timeout or error, this removes the id and
        // cancels the timer without interrupting it.
        responseSource.getTask().addOnCompleteListener(directExecutor, completed -> {
            synchronized (this.pendingResponses) {
                this.pendingResponses.remove(requestId);
            }
            schedule.cancel(false);
        });
        return responseSource.getTask();
    }

    private static Object failWithTimeout(Object[] args) {
        ResponseSource responseSource = (ResponseSource) args[0];
        // trySetException leaves an already completed source unchanged, so a reply that beat the
        // timer wins and nothing is logged.
        if (responseSource.trySetException(new IOException("TIMEOUT"))) {
            int i = branchState + 25;
            branchTarget = i % 128;
            Log.w("Rpc", "No response");
        }
        int i2 = branchState + 111;
        branchTarget = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return null;
    }

    static void handleMessage(RpcClient client, Message message) {
        int i1 = branchTarget + 13;
        branchState = i1 % 128;
        // Entry point for replies delivered to replyMessenger; the reply is processed on the
        // caller's thread.
        client.handleResponse(message);
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i3 = branchState + 107;
        branchTarget = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    static void initCipherKeys() {
        cipherKey2 = '\u4756';
        cipherKey3 = '\u33d4';
        cipherKey0 = '\u8bf5';
        cipherKey1 = '\ubc29';
    }

    private static boolean isMessengerBundle(Bundle bundle) {
        // Unboxes dispatch's Boolean result, so this selector pair must route to the bundle check.
        return ((Boolean) dispatch(new Object[]{bundle}, -1869340986, 1869340986, (int) System.currentTimeMillis())).booleanValue();
    }

    static final void timeoutRequest(ResponseSource responseSource) {
        // Hands the source to dispatch and ignores its return value.
        dispatch(new Object[]{responseSource}, 1738943080, -1738943079, (int) System.currentTimeMillis());
    }

    // Builds a method name from the byte table, each byte derived from the previous one.
    private static void decodeName(int offset, int start, byte count, Object[] out) {
        // Output length is count * 4 + 1; for example, count 2 yields 9 bytes, and count 0 yields
        // one byte with no table reads.
        int size = count * 4 + 1;
        byte[] table = method;
        int position = 3 - start * 2;
        // The first output byte comes from offset alone; each later byte subtracts the next table
        // entry from the previous one.
        int current = offset * 4 + 72;
        byte[] result = new byte[size];
        int index = 0;
        if (table == null) {
            current = size + -current;
        }
        while (true) {
            int nextIndex = index + 1;
            position++;
            result[index] = (byte) current;
            if (nextIndex == size) {
                // This String constructor takes each byte as the low half of a char, with the high
                // half set to 0.
                out[0] = new String(result, 0);
                return;
            }
            current += -table[position];
            index = nextIndex;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the declared return type lets callers write "throw rethrow(e)"
        // so the compiler treats the call as ending the method.
        throw (T) thrown;
    }
}
