/*
 * Dialog fragment that asks the user to confirm the device PIN, pattern or password and reports
 * the outcome through an OnfidoPresenterInitializerInitializerResult. initialize must run before
 * the dialog is created, because onCreateDialog reads the context and params stored there.
 * onCreateDialog reads two flags from params. If the device has no secure lock, it reports
 * not_configured; otherwise it starts the system credential screen. onActivityResult then reports
 * success or cancelled and dismisses the dialog.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.fenvarel.mvip.MVIPException;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public final class OnfidoPresenterInitializerInitializerResultSuccess
extends DialogFragment {
    private KeyguardManager keyguardManager;
    /**
     * Sent only with a confirmed result; an unconfirmed report sends null instead.
     */
    String referenceId;
    private final String tag = "AuthenticationDialog";
    /**
     * Handed with handler to reportResult, which delivers the outcome; this class never calls it
     * directly.
     */
    private OnfidoPresenterInitializerInitializerResultErrorTokenExpired callback;
    /**
     * Null until initialize; onCreateDialog dereferences it, and a NullPointerException there is
     * not caught by the JSONException handler.
     */
    private JSONObject params = null;
    boolean enforceLocalAuth = false;
    boolean includeDeviceInfo = false;
    private OnfidoPresenterInitializerInitializerResult result = null;
    /**
     * The most recently initialized dialog, set in initialize.
     */
    public static OnfidoPresenterInitializerInitializerResultSuccess instance;
    private Context context;
    private AlertDialog dialog;
    private Handler handler;
    private static final byte[] decodeTable;
    private static final int decodeSeed = 21;
    /**
     * These counters only take values from 0 to 127 and are never read to decide what any method
     * does.
     */
    private static int lifecycleBound;
    private static int cacheHit;
    private static int hasLocalMarker;
    private static int stateCounter;
    /**
     * Passed with each char to the reflective transform in decrypt.
     */
    private static int charKey;

    /**
     * Builds a String of length chars into out[0]. Each input char is shifted by offset, then run
     * with charKey through a reflectively found static method. The result may then be rotated left
     * by rotation places and reversed. Input must hold at least length chars.
     */
    private static void decrypt(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] chars = new char[length];
            state.index = 0;
            hasLocalMarker = (cacheHit + 9) % 128;
            while (state.index < length) {
                state.current = input[state.index];
                chars[state.index] = (char)(state.current + offset);
                int position = state.index;
                try {
                    Object[] args = new Object[2];
                    args[1] = charKey;
                    args[0] = (int) chars[position];
                    // Each looked-up method is cached in ReflectionCache.methods under a fixed
                    // key, so reflection happens once and later calls reuse it.
                    Object transform = ReflectionCache.methods.get(2055536084);
                    if (transform == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] name = new Object[1];
                        decodeString(zero, zeroCopy, zeroCopy, name);
                        // The method's name comes from decodeString; it must take two ints and
                        // return a Character.
                        transform = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, transform);
                    }
                    chars[position] = (Character) ((Method) transform).invoke(null, args);
                    // steps the cipher state
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object step = ReflectionCache.methods.get(-508744446);
                    if (step == null) {
                        step = ((Class<?>) ReflectionCache.resolveClass('\0', 3762, 51))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, step);
                    }
                    ((Method) step).invoke(null, stepArgs);
                }
                catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                cacheHit = (hasLocalMarker + 33) % 128;
            }
            // A rotation of 0 or less skips this step; a rotation greater than length makes
            // arraycopy throw.
            if (rotation > 0) {
                hasLocalMarker = (cacheHit + 17) % 128;
                state.shift = rotation;
                char[] rotated = new char[length];
                System.arraycopy(chars, 0, rotated, 0, length);
                // A left rotation: with shift 2, abcde becomes cdeab, because the first shift
                // chars move to the end and the rest move to the front.
                System.arraycopy(rotated, 0, chars, length - state.shift, state.shift);
                System.arraycopy(rotated, state.shift, chars, 0, length - state.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Index 0 of reversed takes the last char of chars.
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = state;
                        stepArgs[0] = state;
                        Object step = ReflectionCache.methods.get(-508744446);
                        if (step == null) {
                            step = ((Class<?>) ReflectionCache.resolveClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, step);
                        }
                        ((Method) step).invoke(null, stepArgs);
                    }
                    catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                chars = reversed;
            }
            out[0] = new String(chars);
        }
        catch (Throwable thrown) {
            // sneakyThrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        stateCounter = (lifecycleBound + 121) % 128;
        super.onCreate(bundle);
        lifecycleBound = (stateCounter + 49) % 128;
    }

    @Override
    public void onResume() {
        stateCounter = (lifecycleBound + 81) % 128;
        super.onResume();
        lifecycleBound = (stateCounter + 33) % 128;
    }

    @Override
    public void onPause() {
        lifecycleBound = (stateCounter + 1) % 128;
        super.onPause();
        stateCounter = (lifecycleBound + 115) % 128;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        lifecycleBound = (stateCounter + 69) % 128;
        super.onDismiss(dialogInterface);
        lifecycleBound = (stateCounter + 89) % 128;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // -2 is WRAP_CONTENT for width and height, and gravity 1 is CENTER_HORIZONTAL.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 1;
        LinearLayout linearLayout = new LinearLayout(this.getActivity());
        // 17 is Gravity.CENTER and orientation 1 is VERTICAL.
        linearLayout.setGravity(17);
        linearLayout.setOrientation(1);
        ProgressBar progressBar = new ProgressBar((Context)this.getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder((Context)this.getActivity());
        // Uses the context from initialize, not the activity, for the service lookup; a null
        // context throws here.
        Context context = this.context;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        // decrypt writes the service name into decoded[0], and intern returns its canonical String
        // instance.
        OnfidoPresenterInitializerInitializerResultSuccess.decrypt(false, 3, encoded, 8, 155, decoded);
        this.keyguardManager = (KeyguardManager)context.getSystemService(((String)decoded[0]).intern());
        // Neither the AlertDialog nor the fragment can be cancelled, so back presses and outside
        // taps cannot close it; only a reported outcome ends it.
        builder.setCancelable(false);
        this.dialog = builder.create();
        this.dialog.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        try {
            // A flag turns on only when its key is present and its text equals true ignoring case,
            // e.g. TRUE; any other value leaves it false.
            if (this.params.has("enforceLocalAuth") && this.params.getString("enforceLocalAuth").equalsIgnoreCase("true")) {
                lifecycleBound = (stateCounter + 43) % 128;
                this.enforceLocalAuth = true;
            }
            if (this.params.has("includeDeviceInfo") && this.params.getString("includeDeviceInfo").equalsIgnoreCase("true")) {
                lifecycleBound = (stateCounter + 81) % 128;
                this.includeDeviceInfo = true;
            }
        }
        catch (JSONException ignored) {
            // unreadable flags leave the remaining options unset
        }
        // isDeviceSecure is false when no PIN, pattern or password is set; then no credential
        // screen appears and not_configured is reported.
        if (!this.keyguardManager.isDeviceSecure()) {
            this.finishWithStatus("not_configured");
        } else {
            this.requestDeviceCredential();
        }
        return this.dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 1, the one requestDeviceCredential starts, is handled; other results
        // are ignored.
        if (requestCode == 1) {
            // -1 is Activity.RESULT_OK and maps to case 1; every other code, including
            // RESULT_CANCELED, takes the default branch.
            switch (resultCode == -1 ? 1 : 0) {
                default: {
                    this.finishWithStatus("cancelled");
                    stateCounter = (lifecycleBound + 27) % 128;
                    break;
                }
                case 1: {
                    lifecycleBound = (stateCounter + 111) % 128;
                    this.finishWithResult("success");
                }
            }
            this.dismiss();
        }
    }

    /**
     * Stores everything the dialog needs and must run before it is shown; it also replaces the
     * static instance with this object.
     */
    public void initialize(Context context, OnfidoPresenterInitializerInitializerResultErrorTokenExpired callback, JSONObject params, OnfidoPresenterInitializerInitializerResult result, String referenceId, Handler handler) {
        stateCounter = (lifecycleBound + 55) % 128;
        this.context = context;
        this.callback = callback;
        this.params = params;
        this.result = result;
        instance = this;
        this.referenceId = referenceId;
        this.handler = handler;
        lifecycleBound = (stateCounter + 123) % 128;
    }

    /**
     * Reports an unconfirmed outcome with a null reference id; dismissAllowingStateLoss still
     * works after the activity has saved its state, where dismiss would throw.
     */
    private void finishWithStatus(String status) {
        stateCounter = (lifecycleBound + 85) % 128;
        try {
            this.result.reportResult(this.getActivity(), this.handler, this.callback, this.params, false, null, status);
            stateCounter = (lifecycleBound + 29) % 128;
        }
        catch (MVIPException ignored) {
            // the dialog closes even when reporting fails
        }
        this.dismissAllowingStateLoss();
    }

    /**
     * The only path that reports confirmed as true, carrying referenceId with the status.
     */
    private void finishWithResult(String status) {
        stateCounter = (lifecycleBound + 21) % 128;
        try {
            this.result.reportResult(this.getActivity(), this.handler, this.callback, this.params, true, this.referenceId, status);
        }
        catch (MVIPException ignored) {
            // the dialog closes even when reporting fails
        }
        this.dismissAllowingStateLoss();
        lifecycleBound = (stateCounter + 95) % 128;
    }

    private void requestDeviceCredential() {
        stateCounter = (lifecycleBound + 11) % 128;
        // Null title and description let the system show its default text.
        Intent intent = this.keyguardManager.createConfirmDeviceCredentialIntent(null, null);
        // The intent is null when no secure lock is set; then nothing starts and nothing is
        // reported from here.
        if (intent != null) {
            stateCounter = (lifecycleBound + 89) % 128;
            this.startActivityForResult(intent, 1);
        }
    }

    /**
     * Produces halfLength*2+1 bytes. The first byte is computed from seed, and each later byte
     * subtracts the next table entry from the previous value, reading from index start*2+4, or one
     * further when the table is null.
     */
    private static void decodeString(int start, int seed, byte halfLength, Object[] out) {
        int base = start * 2 + 4;
        int length = halfLength * 2 + 1;
        int value = 122 - seed * 4;
        byte[] table = decodeTable;
        int index = -1;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = base + 1;
            value = base + -value;
        } else {
            position = base;
        }
        while (true) {
            bytes[++index] = (byte)value;
            if (index == last) {
                // This String constructor takes 0 as the high byte, so each byte becomes one char
                // with no charset decoding.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[position++];
        }
    }

    /**
     * Casting to the inferred T hides a checked exception from the compiler; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Sets the table, the counters and charKey when the class loads, before any decrypt call.
        byte[] table = new byte[]{};
        decodeTable = table;
        cacheHit = 0;
        hasLocalMarker = 1;
        lifecycleBound = 0;
        stateCounter = 1;
        charKey = 661538582;
    }
}
