/*
 * View binding for a transaction row: bind looks up four child views by id inside an ItemLayout
 * root and returns a binding holding them, or throws NullPointerException naming the first id it
 * could not find. getRoot and getRootLayout both return that root. The failure message prefix
 * comes from decryptString, which derives each character by XOR against rolling key tables updated
 * through methods resolved by reflection and cached in ReflectionCache.methods. buildName supplies
 * some of those method names. A second constructor fills a separate group of seven view fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.Method;
import android.widget.TextView;
import o.alt1.CipherState;

public final class TransactionItemBinding implements ViewBinding {
    /**
     * Views found by bind under their matching ids; each is non-null once a binding exists.
     */
    public final ImageView transactionImage;
    public final View transactionLocation;
    public final View transactionMerchant;
    public final View transferDate;
    /**
     * The root passed to bind, cast to ItemLayout; getRoot returns it typed as View.
     */
    private final ItemLayout rootLayout;
    /**
     * Static key material set in the static block and folded into every decoded character in
     * decryptString.
     */
    private static char xorKeyChar;
    private static int xorKeyInt;
    private static long xorKeyLong;
    /**
     * Static counters rewritten mod 128 by the getters, bind and decryptString; no value those
     * methods return depends on them.
     */
    private static int stateA;
    private static int stateB;
    private static int cursorA;
    private static int cursorB;
    private static final int KEY_SEED;
    /**
     * Byte table that buildName steps through after its first byte.
     */
    private static final byte[] encodedBytes = {};

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decryptString(char[] key, int constant, char[] encrypted, char seed, char[] tableA, Object[] output) {
        // Writes the decoded string into output[0], one character per entry of encrypted.
        try {
            CipherState state = new CipherState();

            // key and tableA are copied and only the copies are changed, so the caller's arrays
            // are the same after the call; the copies' first and third entries are adjusted by
            // seed and constant before the loop.
            char[] tableKey = new char[tableA.length];
            char[] rowKey = new char[key.length];
            System.arraycopy(tableA, 0, tableKey, 0, tableKey.length);
            System.arraycopy(key, 0, rowKey, 0, rowKey.length);
            tableKey[0] ^= seed;
            rowKey[2] += (char) constant;

            char[] result = new char[encrypted.length];
            // The loop advances state.index once per character; the reflected helpers receive
            // state as well.
            state.index = 0;

            while (state.index < result.length) {
                try {
                    int next = cursorB + 21;
                    cursorA = next % 128;
                    int mod = next % 2;
                } catch (Exception ex) {
                    throw ex;
                }

                try {
                    Object[] a = new Object[1];
                    a[0] = state;
                    // Each reflected Method is looked up once and cached under a fixed integer
                    // key, so later characters and later calls skip class loading and getMethod.
                    Object cached = ReflectionCache.methods.get(-818761910);
                    if (cached == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass('\uc39f', 589, 59);
                        byte zero = 0;
                        byte len = zero;
                        Object[] nameBuilder = new Object[1];
                        buildName(zero, zero, len, nameBuilder);
                        cached = cls.getMethod((String) nameBuilder[0], Object.class);
                        ReflectionCache.methods.put(-818761910, cached);
                    }
                    // scaledA and scaledB index into rowKey and tableKey; their range comes from
                    // the reflected helpers, not from this method.
                    int scaledA = (Integer) ((Method) cached).invoke(null, a);

                    Object[] b = new Object[1];
                    b[0] = state;
                    Object methodB = ReflectionCache.methods.get(-1356573093);
                    if (methodB == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 109, 14);
                        methodB = cls.getMethod("", Object.class);
                        ReflectionCache.methods.put(-1356573093, methodB);
                    }
                    int scaledB = (Integer) ((Method) methodB).invoke(null, b);

                    // tableKey is read at index % 4, so only its first four entries feed this
                    // product.
                    int matrixValA = tableKey[state.index % 4] * 32718;
                    char rowKeyA = rowKey[scaledA];

                    Object[] c1 = new Object[3];
                    c1[0] = state;
                    c1[1] = matrixValA;
                    c1[2] = (int) rowKeyA;
                    Object methodC = ReflectionCache.methods.get(1813657188);
                    if (methodC == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54);
                        methodC = cls.getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1813657188, methodC);
                    }
                    ((Method) methodC).invoke(null, c1);

                    int matrixValB = tableKey[scaledB] * 32718;
                    char rowKeyB = rowKey[scaledA];

                    Object[] d1 = new Object[2];
                    d1[0] = matrixValB;
                    d1[1] = (int) rowKeyB;
                    Object methodD = ReflectionCache.methods.get(-1139470247);
                    if (methodD == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass('\uf425', 1336, 16);
                        byte zero = 0;
                        byte len = zero;
                        byte idx = (byte) (len + 1);
                        Object[] nameBuilder2 = new Object[1];
                        buildName(zero, zero, idx, nameBuilder2);
                        methodD = cls.getMethod((String) nameBuilder2[0], int.class, int.class);
                        ReflectionCache.methods.put(-1139470247, methodD);
                    }
                    char newRowKeyB = (Character) ((Method) methodD).invoke(null, d1);

                    // The helper's result replaces rowKey[scaledB] and state.key replaces
                    // tableKey[scaledB], so each character changes the keys used for the next one.
                    rowKey[scaledB] = newRowKeyB;
                    char newTableKey = state.key;
                    tableKey[scaledB] = newTableKey;

                    char encryptedChar = encrypted[state.index];
                    long longTransform = (xorKeyLong ^ 0x7e2d2a1262c5630aL) ^ (int) (xorKeyInt ^ 0x7e2d2a1262c5630aL);
                    char intTransform = (char) (int) (xorKeyChar ^ 0x7e2d2a1262c5630aL);
                    // The ciphertext char is XORed with the just-updated tableKey entry and two
                    // values derived from the static keys; the char cast keeps only the low 16
                    // bits of the long result.
                    char decrypted = (char) (int) (encryptedChar ^ tableKey[scaledB] ^ longTransform ^ intTransform);

                    result[state.index] = decrypted;
                    state.index++;

                    int m = cursorB + 9;
                    cursorA = m % 128;
                    boolean odd = m % 2 != 0;
                    if (odd) {
                    }
                } catch (Throwable t) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            output[0] = new String(result);
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves this method without wrapping.
            throw rethrowUnchecked(t);
        }
    }

    static {
        // Starting keys and counters; class initialization guarantees they are set before
        // decryptString first runs.
        TransactionItemBinding.xorKeyLong = 9091969481185780490L;
        TransactionItemBinding.xorKeyInt = 1657103114;
        TransactionItemBinding.xorKeyChar = '\ub4c3';
        TransactionItemBinding.stateA = 0;
        TransactionItemBinding.stateB = 1;
        KEY_SEED = 184;
        TransactionItemBinding.cursorA = 0;
        TransactionItemBinding.cursorB = 1;
    }

    private TransactionItemBinding(ItemLayout rootLayout, ImageView transactionImage,
                                   View transactionLocation, View transactionMerchant, View transferDate) {
        this.rootLayout = rootLayout;
        this.transactionImage = transactionImage;
        this.transactionLocation = transactionLocation;
        this.transactionMerchant = transactionMerchant;
        this.transferDate = transferDate;
    }

    /**
     * Always returns rootLayout; the arithmetic around it only rewrites stateA.
     */
    public ItemLayout getRootLayout() {
        int next = stateB + 69;
        stateA = next % 128;
        boolean odd = (next % 2) != 0;
        if (odd) {
        }
        ItemLayout layout = rootLayout;
        int next2 = stateB + 65;
        stateA = next2 % 128;
        boolean odd2 = (next2 % 2) == 0;
        if (!odd2) {
        }
        return layout;
    }

    @Override
    public View getRoot() {
        ItemLayout root;
        try {
            int next = stateB + 119;
            stateA = next % 128;
            int mod = next % 2;
        } catch (Exception ex) {
            throw ex;
        }
        try {
            // Delegates to getRootLayout; the counter update after it also rewrites stateB.
            root = getRootLayout();
            int next2 = stateA + 125;
            stateB = next2 % 128;
            int mod2 = next2 % 2;
        } catch (Exception ex2) {
            throw ex2;
        }
        return root;
    }

    public static TransactionItemBinding bind(View rootView) {
        // missingViewId holds the id to report if the current lookup fails. It starts as
        // transactionLocation because that is the next id checked after transactionImage, and each
        // successful lookup advances it. Example: when transactionMerchant is absent,
        // missingViewId was set to it just before that lookup, so the message names
        // transactionMerchant.
        int missingViewId = ro.fenbeto.pay.R.id.transactionLocation;
        ImageView transactionImage = (ImageView) ViewBindings.read(rootView, ro.fenbeto.pay.R.id.transactionImage);
        if (transactionImage == null) {
            missingViewId = ro.fenbeto.pay.R.id.transactionImage;
        } else {
            int next = stateB + 75;
            stateA = next % 128;
            int mod = next % 2;
            View transactionLocation = ViewBindings.read(rootView, ro.fenbeto.pay.R.id.transactionLocation);
            if (transactionLocation != null) {
                missingViewId = ro.fenbeto.pay.R.id.transactionMerchant;
                View transactionMerchant = ViewBindings.read(rootView, ro.fenbeto.pay.R.id.transactionMerchant);
                if (transactionMerchant != null) {
                    missingViewId = ro.fenbeto.pay.R.id.transferDate;
                    View transferDate = ViewBindings.read(rootView, ro.fenbeto.pay.R.id.transferDate);
                    if (transferDate != null) {
                        // Assumes the root view is an ItemLayout; any other type throws
                        // ClassCastException here.
                        ItemLayout itemLayout = (ItemLayout) rootView;
                        TransactionItemBinding binding = new TransactionItemBinding(itemLayout, transactionImage,
                                transactionLocation, transactionMerchant, transferDate);
                        int next2 = stateA + 21;
                        stateB = next2 % 128;
                        if (next2 % 2 == 0) {
                        }
                        return binding;
                    }
                }
            }
        }

        // getResourceName gives the full package:type/entry name of the missing id, which is
        // appended to the decoded prefix.
        String missingId = rootView.getResources().getResourceName(missingViewId);
        char[] a = {};
        char[] b = {};
        char[] c = {};
        int scaleA = 139586865;
        char seed = 61265;
        Object[] out = new Object[1];
        decryptString(a, scaleA, b, seed, c, out);
        String fullName = ((String) out[0]).intern().concat(missingId);
        // A missing child view is reported by throwing, never by returning null.
        throw new NullPointerException(fullName);
    }

    /**
     * The unchecked cast lets a checked Throwable be thrown without declaring it; the
     * RuntimeException return type lets callers write throw rethrowUnchecked(t) so the compiler
     * treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Builds a string whose first byte is seed and each later byte is the previous one plus the
     * next encodedBytes entry from cursor. With a and b zero, as both callers pass, length is 1
     * and limit 0, so the loop stores only seed and returns before reading encodedBytes.
     */
    private static void buildName(int a, byte b, short c, Object[] output) {
        int idx = -1;
        int length = 1 - a * 2;
        int cursor = 4 - b * 3;
        int seed = c * 7 + 114;
        byte[] bytes = encodedBytes;
        byte[] result = new byte[length];
        int limit = length - 1;

        if (bytes == null) {
            seed += limit;
            cursor++;
        }

        while (true) {
            idx++;
            result[idx] = (byte) seed;
            if (idx == limit) {
                // A hibyte of 0 makes each char equal to its byte read as unsigned, 0 to 255.
                output[0] = new String(result, 0);
                return;
            }
            seed += bytes[cursor];
            cursor++;
        }
    }

    /**
     * Fields of a second view group, assigned only by the protected constructor below; bind never
     * sets them.
     */
    public final ImageView imageArrow;

    public final ImageView imageIcon;

    public final TextView textAmount;

    public final TextView textDate;

    public final TextView textTitle;

    public final LayoutGuide viewAction;

    public final LayoutGuide viewDetail;

    /**
     * Receives all seven views at once and forwards _bindingComponent and _root to the superclass
     * together with 0.
     */
    protected TransactionItemBinding(Object _bindingComponent, View _root, TextView textTitle, ImageView imageIcon, ImageView imageArrow, TextView textAmount, TextView textDate, LayoutGuide viewAction, LayoutGuide viewDetail) {
        super(_bindingComponent, _root, 0);
        this.textTitle = textTitle;
        this.imageIcon = imageIcon;
        this.imageArrow = imageArrow;
        this.textAmount = textAmount;
        this.textDate = textDate;
        this.viewAction = viewAction;
        this.viewDetail = viewDetail;
    }
}
