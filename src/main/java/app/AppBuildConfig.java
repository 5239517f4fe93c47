/*
 * Holds the app's build-time settings: fixed flags, counts and intervals, plus string settings and
 * two certificate string arrays that the static block decodes when the class loads. The static
 * block first calls initTables to fill the shared character table and long key, then calls
 * decodeString for each string with a length, a char key and a start offset into that table,
 * interning each result. decodeString turns each table char into a long through two static methods
 * found by reflection and cached in ReflectionCache, then narrows the results back to chars.
 * advance moves its cursor the same way, and decodeAscii builds the reflected method names.
 * Exceptions from these steps are rethrown unchecked, so a failure here stops the class from
 * initializing.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

/**
 * Every decoded string setting is a blank final, so Java's definite-assignment rule requires the
 * static block to assign each one exactly once, or the class does not compile.
 */
public final class AppBuildConfig {

    public static final boolean DEBUG = false;

    /**
     * Filled by initTables and read by decodeString at position off plus the cursor index; the
     * offsets passed in the static block lie within 0 to 3363, the length initTables gives it.
     */
    private static char[] charData;
    private static final int dataLength;
    /**
     * Set by initTables and passed unchanged into every mixing call, so it must be set before the
     * first decodeString call.
     */
    private static long longKey;
    /**
     * Read by both loops in decodeString to compute a step whose result is stored in stateHigh.
     */
    private static int stateLow;
    private static int stateHigh;
    /**
     * Read only at the end of the static block to compute the value stored in writeIndex.
     */
    private static int readIndex;
    private static int writeIndex;
    /**
     * Read only by decodeAscii; the calls shown use a length of 1, so its contents are never
     * indexed.
     */
    private static final byte[] encodedData;

    // Decodes the string constants from the packed character table.
    static {
        encodedData = new byte[]{};
        dataLength = 118;
        stateLow = 0;
        stateHigh = 1;
        readIndex = 0;
        writeIndex = 1;
        // Must run before any decodeString call, because decoding reads charData and longKey,
        // which this call sets.
        initTables();

        // Interning makes equal decoded texts share one String instance, so calls with identical
        // arguments yield the same object.
        Object[] out = new Object[1]; decodeString(18, '\u90e8', 0, out); VERSION_NAME = ((String)out[0]).intern();
        Object[] out1 = new Object[1]; decodeString(38, (char) 0, 18, out1); SYMANTEC_SERVER_TIME_RESET_URL = ((String)out1[0]).intern();
        Object[] out2 = new Object[1]; decodeString(95, '\ue849', 56, out2); SIGNING_KEY_SHA256 = ((String)out2[0]).intern();

        Object[] out3 = new Object[1]; decodeString(6, (char) 0, 151, out3); SERVICE_USED = ((String)out3[0]).intern();

        Object[] out4 = new Object[1]; decodeString(26, '\u8df8', 157, out4); ONFIDO_API_URL = ((String)out4[0]).intern();

        Object[] out5 = new Object[1]; decodeString(21, (char) 0, 183, out5); LIBRARY_PACKAGE_NAME = ((String)out5[0]).intern();
        Object[] out6 = new Object[1]; decodeString(91, '\u6c95', 204, out6); HEALTH_PROVIDER_URI = ((String)out6[0]).intern();
        Object[] out7 = new Object[1]; decodeString(34, '\u32ca', 295, out7); HEALTH_PROVIDER = ((String)out7[0]).intern();
        Object[] out8 = new Object[1]; decodeString(73, (char) 0, 329, out8); GOOGLE_SIGN_IN_SERVER_ID = ((String)out8[0]).intern();
        // Same length, key and offset as the decode three calls earlier (6, 0, 151), so this field
        // and that one hold the same interned string.
        Object[] out9 = new Object[1]; decodeString(6, (char) 0, 151, out9);
        FLAVOR = ((String) out9[0]).intern();
        Object[] out10 = new Object[1]; decodeString(95, '\u18c2', 402, out10); FIREBASE_SIGNING_KEY_SHA256 = ((String)out10[0]).intern();
        Object[] out11 = new Object[1]; decodeString(40, '\ue74f', 497, out11); FILE_STORAGE_BASE_URL = ((String)out11[0]).intern();
        Object[] out12 = new Object[1]; decodeString(43, (char) 0, 537, out12); EVAM_LISTENER_URI = ((String)out12[0]).intern();
        Object[] out13 = new Object[1]; decodeString(5, '\u5f54', 580, out13); EVAM_APP_NAME = ((String)out13[0]).intern();
        Object[] out14 = new Object[1]; decodeString(61, (char) 0, 585, out14); EVAM_API_URI = ((String)out14[0]).intern();

        Object[] out15 = new Object[1]; decodeString(18, (char) 0, 646, out15); ENCRYPTED_DATABASE_NAME = ((String)out15[0]).intern();
        Object[] out16 = new Object[1]; decodeString(8, (char) 0, 664, out16); DATABASE_NAME = ((String)out16[0]).intern();
        Object[] out17 = new Object[1]; decodeString(12, '\u561f', 672, out17); CSD_PHRASE = ((String)out17[0]).intern();
        Object[] out18 = new Object[1]; decodeString(57, '\u277a', 684, out18); CSD_API_URL = ((String)out18[0]).intern();

        Object[] out19 = new Object[1]; decodeString(7, '\u2cb9', 741, out19); BUILD_TYPE = ((String)out19[0]).intern();
        Object[] out20 = new Object[1]; decodeString(4, (char) 0, 748, out20); BIOMETRICS_ONLINE_CREDENTIAL_PREFIX = ((String)out20[0]).intern();
        Object[] out21 = new Object[1]; decodeString(4, '\u2ea5', 752, out21); BIOMETRICS_OFFLINE_CREDENTIAL_PREFIX = ((String)out21[0]).intern();
        Object[] out22 = new Object[1]; decodeString(38, '\u301d', 756, out22);
        API_URL = ((String) out22[0]).intern();
        Object[] out23 = new Object[1]; decodeString(26, '\uccaa', 794, out23); ACS_BASE_URL = ((String)out23[0]).intern();

        // Six 51-char slices laid end to end from offset 820 (820 + 6 × 51 = 1126); slot 5 reuses
        // slot 1's arguments (51, 0, 871), so entries 1 and 5 are the same string.
        String[] certificatePins = new String[6];
        Object[] out24 = new Object[1]; decodeString(51, (char) 0, 820, out24); certificatePins[0] = ((String) out24[0]).intern();
        Object[] out25 = new Object[1]; decodeString(51, (char) 0, 871, out25); certificatePins[1] = ((String) out25[0]).intern();
        Object[] out26 = new Object[1]; decodeString(51, '\u6bf4', 922, out26); certificatePins[2] = ((String) out26[0]).intern();
        Object[] out27 = new Object[1]; decodeString(51, '\u4c29', 973, out27); certificatePins[3] = ((String) out27[0]).intern();
        Object[] out28 = new Object[1]; decodeString(51, '\udbc2', 1024, out28); certificatePins[4] = ((String) out28[0]).intern();
        Object[] out29 = new Object[1]; decodeString(51, (char) 0, 871, out29); certificatePins[5] = ((String) out29[0]).intern();
        CERTIFICATE_PINNINGS = certificatePins;

        // Thirty-five 64-char slices from offset 1075 end at 3315 (1075 + 35 × 64), and the last
        // 48-char slice ends at 3363, exactly the end of charData.
        String[] selfSignedCert = new String[36];
        Object[] out30 = new Object[1]; decodeString(64, (char) 0, 1075, out30); selfSignedCert[0] = ((String) out30[0]).intern();
        Object[] out31 = new Object[1]; decodeString(64, (char) 0, 1139, out31); selfSignedCert[1] = ((String) out31[0]).intern();
        Object[] out32 = new Object[1]; decodeString(64, (char) 0, 1203, out32); selfSignedCert[2] = ((String) out32[0]).intern();
        Object[] out33 = new Object[1]; decodeString(64, (char) 0, 1267, out33); selfSignedCert[3] = ((String) out33[0]).intern();
        Object[] out34 = new Object[1]; decodeString(64, (char) 0, 1331, out34); selfSignedCert[4] = ((String) out34[0]).intern();
        Object[] out35 = new Object[1]; decodeString(64, (char) 0, 1395, out35); selfSignedCert[5] = ((String) out35[0]).intern();
        Object[] out36 = new Object[1]; decodeString(64, (char) 0, 1459, out36); selfSignedCert[6] = ((String) out36[0]).intern();
        Object[] out37 = new Object[1]; decodeString(64, (char) 0, 1523, out37); selfSignedCert[7] = ((String) out37[0]).intern();
        Object[] out38 = new Object[1]; decodeString(64, '\u6bfc', 1587, out38); selfSignedCert[8] = ((String) out38[0]).intern();
        Object[] out39 = new Object[1]; decodeString(64, (char) 0, 1651, out39); selfSignedCert[9] = ((String) out39[0]).intern();
        Object[] out40 = new Object[1]; decodeString(64, '\u53f8', 1715, out40); selfSignedCert[10] = ((String) out40[0]).intern();
        Object[] out41 = new Object[1]; decodeString(64, (char) 0, 1779, out41); selfSignedCert[11] = ((String) out41[0]).intern();
        Object[] out42 = new Object[1]; decodeString(64, '\u8579', 1843, out42); selfSignedCert[12] = ((String) out42[0]).intern();
        Object[] out43 = new Object[1]; decodeString(64, '\uf0d3', 1907, out43); selfSignedCert[13] = ((String) out43[0]).intern();
        Object[] out44 = new Object[1]; decodeString(64, (char) 0, 1971, out44); selfSignedCert[14] = ((String) out44[0]).intern();
        Object[] out45 = new Object[1]; decodeString(64, '\ud2e4', 2035, out45); selfSignedCert[15] = ((String) out45[0]).intern();
        Object[] out46 = new Object[1]; decodeString(64, '\ua413', 2099, out46); selfSignedCert[16] = ((String) out46[0]).intern();
        Object[] out47 = new Object[1]; decodeString(64, (char) 0, 2163, out47); selfSignedCert[17] = ((String) out47[0]).intern();
        Object[] out48 = new Object[1]; decodeString(64, '\ue872', 2227, out48); selfSignedCert[18] = ((String) out48[0]).intern();
        Object[] out49 = new Object[1]; decodeString(64, '\ude8e', 2291, out49); selfSignedCert[19] = ((String) out49[0]).intern();
        Object[] out50 = new Object[1]; decodeString(64, (char) 0, 2355, out50); selfSignedCert[20] = ((String) out50[0]).intern();
        Object[] out51 = new Object[1]; decodeString(64, (char) 0, 2419, out51); selfSignedCert[21] = ((String) out51[0]).intern();
        Object[] out52 = new Object[1]; decodeString(64, (char) 0, 2483, out52); selfSignedCert[22] = ((String) out52[0]).intern();
        Object[] out53 = new Object[1]; decodeString(64, (char) 0, 2547, out53); selfSignedCert[23] = ((String) out53[0]).intern();
        Object[] out54 = new Object[1]; decodeString(64, '\u174e', 2611, out54); selfSignedCert[24] = ((String) out54[0]).intern();
        Object[] out55 = new Object[1]; decodeString(64, '\ufd70', 2675, out55); selfSignedCert[25] = ((String) out55[0]).intern();
        Object[] out56 = new Object[1]; decodeString(64, '\ue12e', 2739, out56); selfSignedCert[26] = ((String) out56[0]).intern();
        Object[] out57 = new Object[1]; decodeString(64, (char) 0, 2803, out57); selfSignedCert[27] = ((String) out57[0]).intern();
        Object[] out58 = new Object[1]; decodeString(64, '\u04e9', 2867, out58); selfSignedCert[28] = ((String) out58[0]).intern();
        Object[] out59 = new Object[1]; decodeString(64, '\uff03', 2931, out59); selfSignedCert[29] = ((String) out59[0]).intern();
        Object[] out60 = new Object[1]; decodeString(64, '\ua591', 2995, out60); selfSignedCert[30] = ((String) out60[0]).intern();
        Object[] out61 = new Object[1]; decodeString(64, '\ue88e', 3059, out61); selfSignedCert[31] = ((String) out61[0]).intern();
        Object[] out62 = new Object[1]; decodeString(64, (char) 0, 3123, out62); selfSignedCert[32] = ((String) out62[0]).intern();
        Object[] out63 = new Object[1]; decodeString(64, '\u7ca7', 3187, out63); selfSignedCert[33] = ((String) out63[0]).intern();
        Object[] out64 = new Object[1]; decodeString(64, '\uc083', 3251, out64); selfSignedCert[34] = ((String) out64[0]).intern();
        Object[] out65 = new Object[1]; decodeString(48, '\u4229', 3315, out65); selfSignedCert[35] = ((String) out65[0]).intern();
        SELF_SIGNED_CERTIFICATE = selfSignedCert;
        // With readIndex at 0, step is 85, so writeIndex becomes 85 % 128 = 85, and the odd step
        // leaves the next branch alone.
        int step = readIndex + 85;
        writeIndex = step % 128;
        // Never taken while readIndex stays 0.
        if (step % 2 == 0) {
            int trap = 5 / 0;
        }
    }


    // Decodes len chars of the packed table starting at off, mixing in key.
    private static void decodeString(int len, char key, int off, java.lang.Object[] out) {
        try {
            // The cursor index drives both loops, and only advance moves it, so each loop ends
            // only because advance changes cursor.index.
            DecodeCursor cursor = new DecodeCursor();
            long[] temp = new long[len];
            cursor.index = 0;
            while (true) {
                if (cursor.index < len) {
                    int step = stateLow + 73;
                    stateHigh = step % 128;
                    if (step % 2 == 0) {
                    }
                    // The position is taken before the reflective calls, so the result goes to the
                    // slot that matches the char that was read.
                    int slot = cursor.index;
                    char encoded = charData[cursor.index + off];
                    long widened;
                    long mixed;
                    try {
                        // Looked up by a fixed integer key; on the first call the class is
                        // resolved and the method found by name with one int parameter, then
                        // stored so later iterations skip the lookup.
                        Object widenMethod = ReflectionCache.methods.get(-1906896943);
                        if (widenMethod == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            // With off 0, decodeAscii builds a one-char name from its arguments
                            // alone.
                            decodeAscii(b, b1, (byte) (b1 - 1), name);
                            widenMethod = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-1906896943, widenMethod);
                        }
                        // invoke is called with a null receiver, so the target must be static; the
                        // char is passed as int, and a return that is not a Long fails the cast.
                        widened = (Long) ((Method) widenMethod).invoke(null, (int) encoded);
                        Object mixMethod = ReflectionCache.methods.get(-1618389283);
                        if (mixMethod == null) {
                            mixMethod = ((Class<?>) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-1618389283, mixMethod);
                        }
                        // The mix gets four inputs: the widened value, its position in the slice,
                        // the shared longKey and the per-string key as int, so a key of (char) 0
                        // passes 0.
                        mixed = (Long) ((Method) mixMethod).invoke(null, widened, (long) cursor.index, longKey, (int) key);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original,
                        // and lookup errors without a cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    temp[slot] = mixed;
                    advance(cursor);
                } else {
                    // temp.length equals len, so value holds exactly one char per decoded
                    // position.
                    char[] value = new char[temp.length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index < len) {
                            // With stateLow at 0, step is 65, which is odd, so the else branch
                            // below is the one that runs.
                            int step = stateLow + 65;
                            stateHigh = step % 128;
                            if (step % 2 == 0) {
                                value[cursor.index] = (char) ((int) temp[cursor.index]);
                                advance(cursor);
                                int trap = 25 / 0;
                            } else {
                                // Casting long to int and then to char keeps the low 16 bits, so
                                // 0x10041 becomes 0x0041.
                                value[cursor.index] = (char) ((int) temp[cursor.index]);
                                advance(cursor);
                            }
                        } else {
                            out[0] = new String(value);
                            return;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // rethrowUnchecked never returns; writing throw lets the compiler treat this path as
            // ending the method.
            throw rethrowUnchecked(e);
        }
    }

    // Moves the cursor on through the cached reflective call.
    private static void advance(DecodeCursor cursor) throws Throwable {
        try {
            Object method = ReflectionCache.methods.get(-583565890);
            if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 456, 37);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] name = new Object[1];
                // With every argument 0, decodeAscii yields a one-char name and reads nothing from
                // encodedData.
                decodeAscii(b, b1, (byte) b1, name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(-583565890, method);
            }
            ((Method) method).invoke(null, cursor, cursor);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Reads the source string's bytes as ISO-8859-1, one byte per char, and views them through
     * ByteBuffer as big-endian 16-bit chars, two bytes per table entry.
     */
    static void initTables() {
        try {
            String s = "";
            char[] c = new char[3363];
            // Filling 3363 chars needs at least 6726 bytes; with fewer, get throws
            // BufferUnderflowException, which is rethrown unchecked.
            java.nio.ByteBuffer.wrap(s.getBytes("ISO-8859-1")).asCharBuffer().get(c, 0, c.length);

            // Calling this method again replaces both charData and longKey, so it changes the
            // input of every later decodeString call.
            charData = c;
            longKey = -2045637182722391590L;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Builds a string of len = 1 + 3 × off bytes, starting from key 116 − 4 × s and reading data
     * from index 3 − 2 × b + 1 onward.
     */
    private static void decodeAscii(byte b, short s, int off, java.lang.Object[] out) {
        // For the calls shown, off is 0, so len is 1; off 1 would give 4 bytes and read three
        // entries of data.
        int len = 1 + off * 3;
        int key = (116 - s * 4);
        int startPos = 3 - b * 2;
        byte[] data = encodedData;

        byte[] result = new byte[len];
        int k = 0;
        int pos = startPos;
        if (data == null) {
            key = startPos - key;
            k = 0;
            pos = startPos;
        }
        while (true) {
            // Each byte stores the running key before it is changed, and the loop breaks before
            // subtracting, so len bytes need only len − 1 reads from data.
            result[k] = (byte) key;
            pos = pos + 1;
            k = k + 1;
            if (k == len) break;
            key = key - data[pos];
        }
        // This String constructor takes a high byte; with 0, each byte becomes the char with the
        // same code from 0 to 255.
        out[0] = new String(result, 0);
    }

    // Lets checked exceptions pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A static final primitive with a constant initializer is inlined into the classes that read
     * it, so changing it requires recompiling them.
     */
    public static final int VERSION_CODE = 140;
    /**
     * Not a compile-time constant, because it is assigned in the static block; reading it
     * therefore triggers class initialization and the decoding.
     */
    public static final String VERSION_NAME;
    public static final String SIGNING_KEY_SHA256;
    public static final String SYMANTEC_SERVER_TIME_RESET_URL;
    public static final String FLAVOR;
    public static final boolean Debuggable = false;
    public static final boolean USE_NAV_COMPONENT = false;
    public static final boolean SHOW_HIDDEN_DEV_SETTINGS = false;

    public static final boolean IS_SPLIT_COSTS_ENABLED = false;
    public static final boolean IS_SHARED_CUSTOMERS_ENABLED = true;

    public static final boolean CRASHLYTICS_ENABLED = true;
    public static final boolean CRASHLYTICS_LOG_ENABLED = false;
    public static final boolean IS_ONLINE_PIN = true;
    public static final boolean ADD_NON_BT_CARD_UNIDENTIFIED = false;
    public static final boolean IS_REQUEST_BT_CARD_ENABLED = false;
    public static final boolean ALLOW_CREDIT_CARD_MULTIPLE_OFFERS = false;
    public static final boolean USE_EVAM = true;
    public static final boolean PLAY_STORE_INSTALL_CKECK = false;
    public static final boolean IS_INSTALLMENT_PAYMENTS_FOR_RCA_ENABLED = false;
    public static final boolean IS_INSTALLMENT_PAYMENTS_FOR_TRAVEL_ENABLED = false;
    public static final boolean IS_PAYLOAD_ENCRYPTION_ENABLED = true;
    public static final boolean IS_MAP_FEATURE_ENABLED = false;
    public static final boolean IS_NEW_RECURRENCE_PAYMENT_ENABLED = true;
    public static final boolean USE_AES_ENCRYPTION_ALGORYTHM = true;
    public static final boolean IS_ONLINE_TRANSACTION_IMPROVEMENT_ENABLED = false;
    public static final boolean IS_FX_NEGOTIATED_AVAILABLE = true;
    public static final boolean IS_HUAWEI_STORE_BUILD = false;
    public static final boolean IS_TAMPER_REPORTING_MODE_ENABLED = false;
    public static final boolean IS_TAMPER_STRICT_MODE_ENABLED = true;
    public static final boolean IS_NEO_BT_BRIDGE_ENABLED = false;
    public static final boolean IS_NEW_TERMS_AND_CONDITIONS_ENABLED = true;
    public static final boolean IS_PAGO_PARTIAL_PAYMENT_ENABLED = false;
    public static final boolean IS_OTP_INPUT_FIELD_DISABLED = true;
    public static final boolean IS_ASSET_MANAGEMENT_ENABLED = true;
    public static final boolean SEND_MULTIPLE_REPORTS_PER_DAY = false;
    public static final boolean SIGN_WITH_FIREBASE = false;
    /**
     * 43200 seconds is 12 hours.
     */
    public static final long FIREBASE_REMOTE_CONFIG_MIN_FETCH_INTERVAL_IN_SECONDS = 43200;
    public static final boolean IS_NEW_PERSONAL_DATA_UPDATE_ENABLED = false;
    public static final boolean IS_CREDIT_INSURANCE_ENABLED = true;
    public static final boolean IS_ONBOARDING_IT_ENABLED = true;
    public static final boolean IS_SAVINGS_ROUNDUP_TRANSFER_ENABLED = false;
    public static final boolean BIOMETRICS_CONTACTLESS_PAYMENTS = false;
    /**
     * 300 seconds is 5 minutes.
     */
    public static final long SERVER_READ_TIMEOUT_SECONDS = 300;
    public static final boolean IS_APP_SHORTCUTS_ENABLED = false;

    public static final boolean IS_DATABASE_ENCRYPTED = true;

    public static final boolean DYNATRACE_ENABLED = true;
    /**
     * 15 × 60 = 900 minutes, that is, 15 hours.
     */
    public static final long PAYMENT_INFO_TRIGGER_TIME_MINUTES = 15L * 60L;
    /**
     * 24 × 60 = 1440 minutes, one day.
     */
    public static final long FITNESS_DATA_TRIGGER_TIME_MINUTES = 24L * 60L;
    /**
     * 7 × 24 × 60 = 10080 minutes, one week; the L suffix makes the result a long.
     */
    public static final long FITNESS_INACTIVITY_THRESHOLD_MINUTES = 7 * 24 * 60L;

    public static final long CASH_CODE_EXPIRATION_VALUE = -1;

    public static final boolean IS_CERTIFICATE_CHECK_ENABLED = true;

    public static final boolean IS_HOOK_CHECK_ENABLED = true;
    public static final boolean IS_EMULATOR_CHECK_ENABLED = true;
    public static final boolean IS_DEVICE_ROOT_CHECK_ENABLED = true;
    public static final boolean IS_APK_CHECK_ENABLED = false;
    public static final boolean IS_DEBUG_CHECK_ENABLED = true;
    public static final boolean IS_ANALYTICS_ENABLED = false;

    public static final boolean ACCEPT_SELF_SIGNED_CERTIFICATE = false;

    public static final String FIREBASE_SIGNING_KEY_SHA256;
    public static final String API_URL;
    public static final String FILE_STORAGE_BASE_URL;
    public static final String SERVICE_USED;
    public static final String ACS_BASE_URL;
    public static final String ONFIDO_API_URL;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String HEALTH_PROVIDER;
    public static final String HEALTH_PROVIDER_URI;
    public static final String DATABASE_NAME;
    public static final String ENCRYPTED_DATABASE_NAME;
    public static final String GOOGLE_SIGN_IN_SERVER_ID;
    public static final String BIOMETRICS_ONLINE_CREDENTIAL_PREFIX;
    public static final String BIOMETRICS_OFFLINE_CREDENTIAL_PREFIX;
    public static final String BUILD_TYPE;
    public static final String CSD_PHRASE;
    public static final String CSD_API_URL;
    public static final String EVAM_LISTENER_URI;
    public static final String EVAM_APP_NAME;
    public static final String EVAM_API_URI;

    /**
     * Holds the six decoded strings in the order they were decoded, with slots 1 and 5 equal.
     */
    public static final String[] CERTIFICATE_PINNINGS;
    /**
     * Holds the 36 decoded slices in table order: 35 of 64 chars and a final one of 48.
     */
    public static final String[] SELF_SIGNED_CERTIFICATE;
}
