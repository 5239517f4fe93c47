/*
 * Binds a payment screen layout: the public constructor collects seven views through adH_ and
 * viewIds, hands them to the superclass, and requests a full rebind by setting bit 2 in
 * pendingFlags. write() takes and clears pendingFlags under the lock. When bit 2 is set, it loads
 * a drawable, builds a string with decodeString, passes both to ImageLoadingBindings, fills the
 * cancel and subtitle texts from resources, and switches the payment view to PAY mode and shows
 * it. decodeString transforms its input two chars at a time, calling reflectively looked-up static
 * methods cached in ReflectionCache, and decodeBytes supplies the name of one of those methods.
 * The static counters are only ever stored modulo 128.
 */
package o;

import domain.EnrolledCardsView;

import shared.DrawableLoader;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Method;

public final class KeyAgreementSpiDHwithSHA1KDFAndSharedInfo extends KeyAgreementSpiCDHwithSHA512KDFAndSharedInfo {
    /**
     * The four key chars are assigned by initKeys from the static initializer. decodeString mixes
     * keys A and B into its rounds and passes keys D and C straight to the reflected method.
     */
    private static char encodedKeyA;
    private static char encodedKeyB;
    private static char encodedKeyC;
    private static char encodedKeyD;
    private static final int encodedLength;
    /**
     * Starts at -1, with every bit set, until the constructor narrows it to 2. write() resets it
     * to 0, and viewModelsdefault reports whether it is nonzero.
     */
    private long pendingFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private static final byte[] encodedBytes = {};
    /**
     * Maps a layout view id to its slot in the array that adH_ returns. The constructor reads
     * slots 5 and 6 as the enrolled cards view and the pulse layout.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * These counters are rewritten as sums reduced modulo 128 in decodeString and write(int,
     * Object, int). decodeString uses the parity of such a sum to choose between its two
     * pair-reading branches.
     */
    private static int stepCounterA = 0;
    private static int stateA = 0;
    private static int stepCounterB = 1;
    private static int stateB = 1;

    static {
        // Runs first, so the key chars hold their values before any call can reach decodeString.
        initKeys();
        viewIds.put(ro.fenbeto.pay.R.id.vEnrolledCardsView, 5);
        viewIds.put(ro.fenbeto.pay.R.id.vPulseLayout, 6);
        stateA = (stateB + 75) % 128;
        if ((stateB + 75) % 2 != 0) {
            ((Object) null).hashCode();
        }
        encodedLength = 198;
    }

    /**
     * Asks adH_ for seven views, indexed 0 to 6, and forwards the array to the private
     * constructor.
     */
    public KeyAgreementSpiDHwithSHA1KDFAndSharedInfo(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, adH_(bindingComponent, view, 7, null, viewIds));
    }

    /**
     * Slot layout: 0 is the root ConstraintLayout, 1 the logo image, 2 the payment view, 3 the
     * subtitle, 4 the cancel text, 5 the enrolled cards view and 6 the pulse layout.
     */
    private KeyAgreementSpiDHwithSHA1KDFAndSharedInfo(BindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ImageView) views[1], (TextView) views[4], (EnrolledCardsView) views[5],
                (PaymentView) views[2], (TextView) views[3], (PulseLayout) views[6]);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        // Tags are cleared on the root and on the four views that write() updates. The enrolled
        // cards view and the pulse layout keep theirs.
        rootLayout.setTag(null);
        logoImage.setTag(null);
        cancelText.setTag(null);
        nfcView.setTag(null);
        subtitleText.setTag(null);
        // Both calls come last, so the first rebind request is made only after every field and tag
        // above has been set.
        RemoteActionCompatParcelizer(view);
        ActivityViewModelLazyKtviewModels2();
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public boolean viewModelsdefault() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    // Decodes pairs of chars in 16 rounds through reflectively resolved helpers.
    private static void decodeString(char[] encoded, int length, Object[] out) {
        try {
            DecodeState decoder = new DecodeState();
            // Output has the same size as the input, but only the first length chars become the
            // result. Because two chars are read per step, an odd-length input makes the index+1
            // read fail on the last pair.
            char[] decoded = new char[encoded.length];
            decoder.index = 0;
            char[] pair = new char[2];
            blocks: while (true) {
                // Selector 73 keeps processing while the index is inside the input. Once the index
                // reaches the end, case 11 builds the string and returns.
                switch (decoder.index < encoded.length ? 73 : 11) {
                    case 11:
                        out[0] = new String(decoded, 0, length);
                        return;
                    default:
                        {
                            // Whichever branch is taken, d starts each pair at the same value and
                            // decreases by 40503 after every round.
                            int counter = stepCounterA + 109;
                            stepCounterB = counter % 128;
                            int d;
                            switch (counter % 2 == 0 ? 1 : 0) {
                                case 0:
                                    pair[0] = encoded[decoder.index];
                                    pair[1] = encoded[decoder.index + 1];
                                    d = 58224;
                                    break;
                                default:
                                    pair[0] = encoded[decoder.index];
                                    pair[1] = encoded[decoder.index * 1];
                                    d = 58224;
                                    break;
                            }
                            int i = 0;
                            Throwable failure;
                            // Each of the 16 rounds first replaces pair[1] using pair[0], then
                            // replaces pair[0] using the new pair[1]. Swapping these two halves
                            // would change every output.
                            while (true) {
                                if (i < 16) {
                                    int roundCounter = stepCounterA + 5;
                                    stepCounterB = roundCounter % 128;
                                    if (roundCounter % 2 == 0) {}
                                    char enc = pair[1];
                                    // Java precedence makes this (pair[0] + d) ^ ((pair[0] << 4) +
                                    // keyTerm), because + binds tighter than ^.
                                    int mixed = pair[0] + d ^ (pair[0] << 4)
                                            + (char) (int) (encodedKeyA ^ 0xbe1ed7534af03308L);
                                    int shifted = pair[0] >>> 5;
                                    char keyD = encodedKeyD;
                                    char storeIndex;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) keyD;
                                        args[2] = shifted;
                                        args[1] = mixed;
                                        args[0] = (int) enc;
                                        // The reflected Method is fetched from ReflectionCache
                                        // under a fixed int key. It is resolved and stored only on
                                        // first use, so later rounds skip getMethod.
                                        Object method = ReflectionCache.methods.get(1430812162);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            ReflectionCache.methods.put(1430812162, method);
                                        }
                                        storeIndex = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break;
                                    }
                                    pair[1] = storeIndex;
                                    char enc2 = pair[0];
                                    int mixed2 = pair[1] + d ^ (pair[1] << 4)
                                            + (char) (int) (encodedKeyB ^ 0xbe1ed7534af03308L);
                                    int shifted2 = pair[1] >>> 5;
                                    char keyC = encodedKeyC;
                                    char storeIndex2;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) keyC;
                                        args[2] = shifted2;
                                        args[1] = mixed2;
                                        args[0] = (int) enc2;
                                        Object method = ReflectionCache.methods.get(1430812162);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            ReflectionCache.methods.put(1430812162, method);
                                        }
                                        storeIndex2 = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break;
                                    }
                                    pair[0] = storeIndex2;
                                    // After all 16 rounds d has dropped by 16 × 40503 = 648048
                                    // from its start value.
                                    d -= 40503;
                                    i++;
                                    int nextCounter = stepCounterB + 83;
                                    stepCounterA = nextCounter % 128;
                                    if (nextCounter % 2 != 0) {}
                                    continue;
                                }
                                // The transformed pair is written back to the same two positions
                                // it was read from.
                                decoded[decoder.index] = pair[0];
                                decoded[decoder.index + 1] = pair[1];
                                // decoder.index is never changed inside this loop, so moving on to
                                // the next pair relies on this reflected call, which receives the
                                // decoder as both arguments.
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = decoder;
                                    args[0] = decoder;
                                    Object method = ReflectionCache.methods.get(-1313859182);
                                    if (method == null) {
                                        Class helper = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] nameHolder = new Object[1];
                                        // The method name is produced by decodeBytes. The resolved
                                        // Method is cached under a second key, as in the rounds
                                        // above.
                                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                        method = helper.getMethod((String) nameHolder[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-1313859182, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue blocks;
                                } catch (Throwable e) {
                                    failure = e;
                                }
                                break;
                            }
                            // Reflection wraps exceptions from the invoked method. The cause is
                            // unwrapped and thrown when present; otherwise the failure itself is
                            // thrown.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw statement only satisfies the compiler while letting
            // checked Throwables escape undeclared.
            throw rethrow(thrown);
        }
    }

    @Override
    public void write() {
        long dirtyFlags;
        // Reading and clearing the flags under one lock means a rebind request made during this
        // update is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        if ((dirtyFlags & 2) != 0) {
            ImageView imageView = this.logoImage;
            // The drawable is handed to ImageLoadingBindings together with the decoded, interned
            // string.
            Drawable drawableFromResources = DrawableLoader.load(this.logoImage.getContext(), 2131230892);
            char[] encodedChars = {};
            Object[] decodedHolder = new Object[1];
            decodeString(encodedChars, 74, decodedHolder);
            ImageLoadingBindings.loadImageIntoView(imageView, ((String) decodedHolder[0]).intern(), drawableFromResources,
                    true, false, false, null);
            // Both texts are looked up from string resources on every rebind where bit 2 is set.
            TextViewBinder.setTextIfChanged(this.cancelText, this.cancelText.getResources().getString(ro.fenbeto.pay.R.string.cancel));
            PaymentViewBinder.setMode(this.nfcView, PaymentView.Mode.PAY);
            PaymentViewBinder.show(this.nfcView);
            TextViewBinder.setTextIfChanged(this.subtitleText,
                    this.subtitleText.getResources().getString(ro.fenbeto.pay.R.string.touch_terminal_for_payment));
        }
    }

    /**
     * Assigns the four key chars that decodeString reads. It is called from the static
     * initializer.
     */
    static void initKeys() {
        encodedKeyB = '\u411b';
        encodedKeyC = '\uf002';
        encodedKeyA = '\u3cfd';
        encodedKeyD = '\ucab0';
    }

    @Override
    public boolean write(int localFieldId, Object variable, int variableId) {
        int counter = stateB + 11;
        stateA = counter % 128;
        if (counter % 2 != 0) {}
        try {
            int next = stateA + 37;
            stateB = next % 128;
            int parity = next % 2;
            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    // Builds a string from a running sum over encodedBytes.
    private static void decodeBytes(byte offset, byte length, short skip, Object[] out) {
        // Reading starts at offset*2+4, the running value starts at skip*4+72, and the output
        // length is 1 - length*4; for example, length -1 yields 5 bytes. Each step after the first
        // adds the next data byte to the running value.
        int index = offset * 2 + 4;
        int value = skip * 4 + 72;
        int size = 1 - length * 4;
        byte[] data = encodedBytes;
        byte[] result = new byte[size];
        int lastIndex = size - 1;
        int resultIndex;
        if (data == null) {
            resultIndex = 0;
            value = lastIndex + index;
            index++;
        } else {
            resultIndex = 0;
        }
        while (true) {
            result[resultIndex] = (byte) value;
            if (resultIndex == lastIndex) {
                // String(byte[], int hibyte) builds each char as (hibyte << 8) | (b & 0xff). With
                // hibyte 0, every byte becomes a char in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte step = data[index];
            resultIndex++;
            value += step;
            index++;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable, checked or not, is
     * thrown without being declared. The return type lets callers write "throw rethrow(x)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
