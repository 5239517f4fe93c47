/*
 * Holds a nullable consent state for each ConsentType, where TRUE means granted, FALSE means
 * denied and null means unset. Values come from two Booleans, from a Bundle of "granted"/"denied"
 * strings, or from a short character code, and are turned back into that code or a readable
 * string. fillFrom and combine merge two instances into a new one, and equals, hashCode and
 * checkAll compare them. isGranted, toInt and compareInts all go through dispatch, which picks an
 * implementation from the sum of its first two arguments. Most methods also advance the shared
 * static counters flowCounter and flowShadow.
 */
package o;

import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.EnumMap;
import java.util.Iterator;

public final class FaceDetectionRect implements ObjectProvider {
    /**
     * Source of the round keys for decryptString; each entry is passed through a reflected
     * int-to-int method before use. It is assigned by init() while the class initializes.
     */
    private static int[] cipherKeys;
    /**
     * Table of byte deltas that decodeName adds up, starting at the offset it computes from its
     * arguments.
     */
    private static final byte[] nameData;
    private static final int nameSeed;
    /**
     * These two are written only inside decryptString; each write stores the other counter plus a
     * constant, modulo 128.
     */
    private static int cipherCounter;
    private static int cipherShadow;
    /**
     * Static state shared by the instance and static methods. They start at 0 and 1 and only have
     * positive constants added before % 128, so both stay within 0..127.
     */
    private static int flowCounter;
    private static int flowShadow;
    /**
     * Both types are unset. fromBundle returns this same shared instance for a null bundle.
     */
    public static final FaceDetectionRect UNSET;

    /**
     * Keys are ConsentType. A type can be absent or mapped to null, and EnumMap.get returns null
     * in both cases, so every reader treats the two alike as unset.
     */
    private final EnumMap settings;

    /**
     * Stores both values even when they are null, so both keys are present in the map.
     */
    public FaceDetectionRect(Boolean adStorage, Boolean analyticsStorage) {
        this.settings = new EnumMap(ConsentType.class);
        this.settings.put(ConsentType.AD_STORAGE, adStorage);
        this.settings.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
    }

    // Maps a state to 0 (unset), 1 (granted) or 2 (denied).
    private static Object stateCodeImpl(Object[] args) {
        // A null argument is allowed and yields code 0.
        Boolean bool = (Boolean) args[0];
        Integer code;
        if (bool != null) {
            if (bool.booleanValue()) {
                code = 1;
            } else {
                int i = flowShadow + 117;
                flowCounter = i % 128;
                if (i % 2 != 0) {
                    int i2 = 89 / 0;
                }
                code = 2;
            }
        } else {
            int i = flowCounter + 121;
            flowShadow = i % 128;
            code = 0;
        }
        return code;
    }

    // An unset state counts as granted.
    private static Object isGrantedImpl(Object[] args) {
        FaceDetectionRect rect = (FaceDetectionRect) args[0];
        ConsentType consentType = (ConsentType) args[1];
        int i = flowCounter + 11;
        flowShadow = i % 128;
        // A missing key and a stored null both return null here, so both take the granted path
        // below.
        Boolean bool = (Boolean) rect.settings.get(consentType);
        if (bool == null) {
            return true;
        }
        if (bool) {
            int i2 = flowCounter + 101;
            flowShadow = i2 % 128;
            return true;
        }
        return false;
    }

    public final Boolean getAdStorage() {
        int i = flowShadow + 43;
        flowCounter = i % 128;
        // Returns null when ad storage is unset, not false.
        Boolean bool = (Boolean) this.settings.get(ConsentType.AD_STORAGE);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return bool;
    }

    public final Boolean getAnalytics() {
        int i = flowShadow + 19;
        flowCounter = i % 128;
        Boolean bool = (Boolean) this.settings.get(ConsentType.ANALYTICS_STORAGE);
        int i2 = flowShadow + 43;
        flowCounter = i2 % 128;
        return bool;
    }

    /**
     * Builds a fresh map from the bundle's string values. A null bundle short-circuits to the
     * shared UNSET rather than a new object.
     */
    public static FaceDetectionRect fromBundle(Bundle bundle) {
        if (bundle == null) {
            int i = flowCounter + 81;
            flowShadow = i % 128;
            return UNSET;
        }
        EnumMap enumMap = new EnumMap(ConsentType.class);
        for (ConsentType googleConsentState : ConsentType.values()) {
            int i2 = flowShadow + 111;
            flowCounter = i2 % 128;
            // Bundle.getString returns null for a missing key, and parseState turns that into an
            // unset state.
            enumMap.put(googleConsentState, parseState(bundle.getString(googleConsentState.key)));
        }
        return new FaceDetectionRect(enumMap);
    }

    /**
     * The match is exact and case-sensitive. "granted" gives TRUE, "denied" gives FALSE, and null
     * or any other text (such as "Granted") gives null, that is unset.
     */
    private static Boolean parseState(String str) {
        Boolean result = null;
        if (str != null) {
            if (str.equals("granted")) {
                int i = flowShadow + 5;
                flowCounter = i % 128;
                result = Boolean.TRUE;
            } else if (str.equals("denied")) {
                result = Boolean.FALSE;
            }
        } else {
            int i = flowShadow + 77;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                int i2 = 66 / 0;
            }
        }
        return result;
    }

    // Selects the implementation from the three int arguments.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        Object result;
        // Checked bit by bit, this expression equals i + i1 whatever i2 holds. For example,
        // isGranted passes 156440299 and -156440298, which sum to 1 and select isGrantedImpl. A
        // sum of 2 selects stateCodeImpl, and any other sum falls to compareIntsImpl.
        switch (i * -515 + i1 * 517 + (~(~i1 | i2) | ~(~i2 | i) | ~(~i2 | i1)) * -516
                + (~(~i | ~i1 | i2) | ~(~i | ~i2 | i1)) * 516 + (~(~i | i1) | ~(~i2 | i1)) * 516) {
            case 1:
                result = isGrantedImpl(args);
                break;
            case 2:
                result = stateCodeImpl(args);
                break;
            default:
                result = compareIntsImpl(args);
                break;
        }
        return result;
    }

    /**
     * Decodes the compact form that asCode writes, one character per type, for the first two
     * entries of ConsentType.all. A null string yields an instance with an empty map, so every
     * type reads as unset.
     */
    public static FaceDetectionRect parse(String str) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        if (str != null) {
            int i = flowShadow + 45;
            flowCounter = i % 128;
            for (int i4 = 0; i4 < 2; i4++) {
                int i5 = flowShadow + 83;
                flowCounter = i5 % 128;
                ConsentType googleConsentState = ConsentType.all[i4];
                int index;
                if (i5 % 2 == 0) {
                    index = i4 + 2;
                } else {
                    index = i4 << 5;
                }
                // A position past the end of the string skips that type, which leaves its key
                // absent (unset) rather than throwing. This covers an empty or short string.
                if (index >= str.length()) {
                    continue;
                }
                char c = str.charAt(index);
                Boolean state = null;
                // '-' keeps the state unset and '0' means denied.
                if (c != '-') {
                    if (c != '0') {
                        int i3 = flowShadow + 39;
                        flowCounter = i3 % 128;
                        if (i3 % 2 != 0) {
                            if (c == 'x') {
                                state = Boolean.TRUE;
                            }
                        } else if (c == '1') {
                            state = Boolean.TRUE;
                        }
                    } else {
                        state = Boolean.FALSE;
                        int i3 = flowCounter + 81;
                        flowShadow = i3 % 128;
                    }
                }
                // Null is stored as well, so each type that is read gets an explicit key.
                enumMap.put(googleConsentState, state);
            }
        }
        return new FaceDetectionRect(enumMap);
    }

    /**
     * Writes one character for each of all[0] and all[1]: '-' for unset, '1' for granted and '0'
     * for denied. For example, all[0] granted with all[1] unset gives "1-".
     */
    public final String asCode() {
        StringBuilder sb = new StringBuilder("");
        ConsentType[] all = ConsentType.all;
        for (int i = 0; i < 2; i++) {
            ConsentType googleConsentState = all[i];
            Boolean bool = (Boolean) this.settings.get(googleConsentState);
            char c;
            if (bool == null) {
                int i2 = flowShadow + 121;
                flowCounter = i2 % 128;
                c = '-';
            } else if (bool.booleanValue()) {
                int i3 = flowCounter + 35;
                flowShadow = i3 % 128;
                c = '1';
            } else {
                c = '0';
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Checks only the keys present in this map. A type missing here is never compared, whatever
     * the other instance holds.
     */
    public final boolean isSubsetOf(FaceDetectionRect other) {
        int i = flowShadow + 97;
        flowCounter = i % 128;
        boolean z;
        if (i % 2 != 0) {
            z = checkAll(other, (ConsentType[]) this.settings.keySet().toArray(new ConsentType[1]));
        } else {
            z = checkAll(other, (ConsentType[]) this.settings.keySet().toArray(new ConsentType[0]));
        }
        int i2 = flowCounter + 111;
        flowShadow = i2 % 128;
        return z;
    }

    /**
     * Keeps this instance's value for each type and takes backupSettings' value only where this
     * one is unset. For example, this (null, FALSE) filled from (TRUE, TRUE) gives (TRUE, FALSE).
     * backupSettings must not be null.
     */
    public final FaceDetectionRect fillFrom(FaceDetectionRect backupSettings) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        ConsentType[] values = ConsentType.values();
        int length = values.length;
        for (int i2 = 0; i2 < length; i2++) {
            int i3 = flowShadow + 69;
            flowCounter = i3 % 128;
            ConsentType googleConsentState = values[i2];
            Boolean bool = (Boolean) this.settings.get(googleConsentState);
            if (bool == null) {
                bool = (Boolean) backupSettings.settings.get(googleConsentState);
                int i4 = flowCounter + 49;
                flowShadow = i4 % 128;
            }
            enumMap.put(googleConsentState, bool);
        }
        return new FaceDetectionRect(enumMap);
    }

    /**
     * Merges each type. If one side is unset, the other side's value is used. If both are set, the
     * result is granted only when both are granted, so granted with denied gives denied.
     */
    public final FaceDetectionRect combine(FaceDetectionRect backupSettings) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        ConsentType[] values = ConsentType.values();
        int length = values.length;
        for (int i2 = 0; i2 < length; i2++) {
            int i = flowCounter + 47;
            flowShadow = i % 128;
            ConsentType googleConsentState = values[i2];
            Boolean bool = (Boolean) this.settings.get(googleConsentState);
            Boolean bool2 = (Boolean) backupSettings.settings.get(googleConsentState);
            if (i % 2 == 0) {
                int i3 = 78 / 0;
            }
            Boolean result;
            // This side is unset, so the backup's value is taken as is, including null.
            if (bool == null) {
                int i3 = flowShadow + 23;
                flowCounter = i3 % 128;
                result = bool2;
            } else if (bool2 != null) {
                int i3 = flowCounter + 97;
                flowShadow = i3 % 128;
                boolean z;
                if (bool) {
                    int i4 = flowShadow + 75;
                    flowCounter = i4 % 128;
                    if (bool2) {
                        int i5 = flowShadow + 25;
                        flowCounter = i5 % 128;
                        z = true;
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                result = z;
                int i4 = flowShadow + 29;
                flowCounter = i4 % 128;
            } else {
                // The backup is unset, so this side's value is kept.
                result = bool;
            }
            enumMap.put(googleConsentState, result);
        }
        return new FaceDetectionRect(enumMap);
    }

    @Override
    public final boolean equals(Object obj) {
        int i = flowCounter + 19;
        flowShadow = i % 128;
        if (obj instanceof FaceDetectionRect) {
            FaceDetectionRect googleConsent = (FaceDetectionRect) obj;
            ConsentType[] values = ConsentType.values();
            int i2 = flowShadow + 81;
            flowCounter = i2 % 128;
            for (ConsentType googleConsentState : values) {
                // Compares by toInt codes (0, 1 or 2), so a missing key and a stored null count as
                // the same state.
                if (toInt((Boolean) this.settings.get(googleConsentState))
                        != toInt((Boolean) googleConsent.settings.get(googleConsentState))) {
                    int i4 = flowShadow + 7;
                    flowCounter = i4 % 128;
                    if (i4 % 2 != 0) {
                        return true;
                    }
                    return false;
                }
            }
            return true;
        }
        int i8 = flowCounter + 13;
        flowShadow = i8 % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int i = flowShadow + 63;
        flowCounter = i % 128;
        Iterator it;
        int i2;
        if (i % 2 != 0) {
            it = this.settings.values().iterator();
            i2 = 64;
        } else {
            it = this.settings.values().iterator();
            i2 = 17;
        }
        while (it.hasNext()) {
            int i3 = flowCounter + 15;
            flowShadow = i3 % 128;
            // Folds each value's state code into the hash with the multiplier 31, in the map's key
            // order.
            i2 = (i2 * 31) + toInt((Boolean) it.next());
        }
        return i2;
    }

    @Override
    public final String toString() {
        // Produces text such as "settings: AD_STORAGE=granted", with each later entry preceded by
        // a decoded separator.
        StringBuilder sb = new StringBuilder("settings: ");
        ConsentType[] values = ConsentType.values();
        int length = values.length;
        int i2 = 0;
        while (i2 < length) {
            ConsentType googleConsentState = values[i2];
            if (i2 != 0) {
                int i = flowShadow + 7;
                flowCounter = i % 128;
                int[] is = {-955523149, 258655748};
                Object[] os = new Object[1];
                // The separator comes from decryptString. It decodes two ints and keeps two
                // characters, and is appended only before the second and later entries.
                decryptString(is, 2, os);
                sb.append(((String) os[0]).intern());
            }
            sb.append(googleConsentState.name());
            sb.append("=");
            Boolean bool = (Boolean) this.settings.get(googleConsentState);
            if (bool == null) {
                int i3 = flowCounter + 109;
                flowShadow = i3 % 128;
                sb.append("uninitialized");
                if (i3 % 2 == 0) {
                    ((Object) null).hashCode();
                }
            } else {
                String s;
                if (bool.booleanValue()) {
                    s = "granted";
                } else {
                    int i3 = flowCounter + 115;
                    flowShadow = i3 % 128;
                    s = "denied";
                }
                sb.append(s);
            }
            i2++;
            int i4 = flowShadow + 107;
            flowCounter = i4 % 128;
        }
        return sb.toString();
    }

    public static boolean compareInts(int i, int i2) {
        // The constants sum to 0, so dispatch routes to compareIntsImpl, which returns whether i
        // <= i2. The third argument does not affect which implementation runs.
        return (Boolean) dispatch(new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}, 1912813243, -1912813243, i);
    }

    public final boolean isGranted(ConsentType consentType) {
        // The constants sum to 1, which selects isGrantedImpl. The identity hash passed as the
        // third argument does not change the selection.
        return (Boolean) dispatch(new Object[]{this, consentType}, 156440299, -156440298, System.identityHashCode(this));
    }

    static final int toInt(Boolean bool) {
        // The constants sum to 2, which selects stateCodeImpl. The time value passed as the third
        // argument does not change the selection.
        return ((Integer) dispatch(new Object[]{bool}, -2047589484, 2047589486, (int) System.currentTimeMillis())).intValue();
    }

    static {
        // Static initializers run in textual order, so the counters and cipherKeys are set before
        // UNSET is built. INSTANCE, declared further down, is created after this whole block.
        nameData = new byte[]{};
        nameSeed = 113;
        cipherCounter = 0;
        cipherShadow = 1;
        flowCounter = 0;
        flowShadow = 1;
        init();
        UNSET = new FaceDetectionRect((Boolean) null, (Boolean) null);
        int i2 = flowCounter + 101;
        flowShadow = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * putAll copies the mappings into a new EnumMap, so later changes to settings2 do not reach
     * this object. Types absent from settings2 stay absent here.
     */
    public FaceDetectionRect(EnumMap settings2) {
        this.settings = new EnumMap(ConsentType.class);
        this.settings.putAll(settings2);
    }

    private static Object compareIntsImpl(Object[] args) {
        // Both arguments are read through Number.intValue, so any boxed numeric type is accepted.
        if (((Number) args[0]).intValue() <= ((Number) args[1]).intValue()) {
            int i = flowCounter + 63;
            flowShadow = i % 128;
            int i2 = flowCounter + 37;
            flowShadow = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 35 / 0;
            }
            return true;
        }
        return false;
    }

    // True when a type is denied here but not denied in the other settings.
    public final boolean checkAll(FaceDetectionRect that, ConsentType... types) {
        int i = flowShadow + 33;
        flowCounter = i % 128;
        // Returns at the first type in types order that is denied here and not denied in that. A
        // state that is unset or granted there counts as not denied.
        for (ConsentType googleConsentState : types) {
            int i2 = flowCounter + 67;
            flowShadow = i2 % 128;
            Boolean bool = (Boolean) this.settings.get(googleConsentState);
            Boolean bool2 = (Boolean) that.settings.get(googleConsentState);
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // Uses reference comparison, so only the canonical Boolean.FALSE instance counts as
            // denied. The values produced by parseState and parse are canonical.
            if (bool == Boolean.FALSE && bool2 != Boolean.FALSE) {
                int i3 = flowShadow + 119;
                flowCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    ((Object) null).hashCode();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns the key table that decryptString reads. The static block calls this before anything
     * else uses cipherKeys.
     */
    static void init() {
        cipherKeys = new int[]{};
    }

    // Decodes a string packed two chars per int, using round keys resolved through reflection.
    private static void decryptString(int[] data, int length, Object[] out) {
        // Decodes data as blocks of two ints. Each block goes through 16 rounds using round keys
        // derived from cipherKeys, then the first length chars are placed in out[0].
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = cipherKeys;
            int[] unmasked;
            // Each key is transformed by a method found through reflection. The Method is cached
            // in ReflectionCache.methodCache under a fixed int key, so the lookup and the
            // decodeName call happen only on a cache miss.
            if (keys != null) {
                int count = keys.length;
                unmasked = new int[count];
                int k = 0;
                while (k < count) {
                    int i2 = cipherCounter + 77;
                    cipherShadow = i2 % 128;
                    Object[] args = {keys[k]};
                    Object method = ReflectionCache.methodCache.get(-1907295932);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, b1, name);
                        // The method name comes from decodeName, and the method must take a single
                        // int parameter.
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1907295932, method);
                    }
                    unmasked[k] = (Integer) ((Method) method).invoke(null, args);
                    if (i2 % 2 == 0) {
                        k >>>= 1;
                    } else {
                        k++;
                    }
                }
            } else {
                unmasked = keys;
            }
            // The round-key array is sized from the first pass. The second pass transforms
            // cipherKeys again, and the arraycopy below fills roundKeys from it.
            int[] roundKeys = new int[unmasked.length];
            int[] source = cipherKeys;
            if (source != null) {
                int count = source.length;
                int[] copy = new int[count];
                for (int k = 0; k < count; k++) {
                    Object[] args = {source[k]};
                    Object method = ReflectionCache.methodCache.get(-1907295932);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, b1, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1907295932, method);
                    }
                    copy[k] = (Integer) ((Method) method).invoke(null, args);
                }
                source = copy;
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
            state.index = 0;
            while (state.index < data.length) {
                int i2 = cipherShadow + 23;
                cipherCounter = i2 % 128;
                // Each int supplies two 16-bit chars (high half, then low half), and the pair is
                // regrouped into the 32-bit left and right halves.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                CipherState.mixKeys(roundKeys);
                // Each round XORs left with roundKeys[round], mixes it, and passes the result and
                // the state to a reflected four-argument method; the halves then shift, so the old
                // right becomes left and the method's result becomes right.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.mix(state.left);
                    Object[] args = new Object[4];
                    args[3] = state;
                    args[2] = state;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-1961624268);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1961624268, method);
                    }
                    int value = (Integer) ((Method) method).invoke(null, args);
                    state.left = state.right;
                    state.right = value;
                }
                // Swaps the halves back after the last round, then XORs them with roundKeys[16]
                // and roundKeys[17], so at least 18 round keys are needed.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int[] halves = {state.left, state.right};
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.mixKeys(roundKeys);
                // Writes four chars starting at state.index * 2. No line of this loop changes
                // state.index directly; it changes only through the calls that receive state.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methodCache.get(1839068945);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(1839068945, method);
                }
                ((Method) method).invoke(null, args);
            }
            // Only the first length chars are kept. For example, toString passes two ints, which
            // yield four chars, and length 2, so only the first two chars are kept.
            String s = new String(chars, 0, length);
            int i2 = cipherCounter + 55;
            cipherShadow = i2 % 128;
            if (i2 % 2 == 0) {
                int n = ((Object[]) null).length;
            }
            out[0] = s;
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Builds a name from the byte table.
    private static void decodeName(byte b, short s, short s1, Object[] out) {
        // Produces b * 2 + 1 bytes. The first byte comes from s1, and each later byte is the
        // previous one plus the next delta, read from nameData starting at offset s * 4 + 4.
        byte[] data = nameData;
        int value = 103 - s1 * 3;
        int offset = s * 4 + 4;
        int size = b * 2 + 1;
        int pos = -1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (data == null) {
            index = offset;
            index++;
            value = last + offset;
        } else {
            index = offset;
        }
        while (true) {
            pos++;
            // Bytes keep only the low 8 bits of the running sum. The String(byte[], int)
            // constructor used below puts the given high byte (here 0) above each of them.
            bytes[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = data[index];
            index++;
            value += step;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Built after the static block, like UNSET it starts with both types unset.
     */
    public static final FaceDetectionRect INSTANCE = new FaceDetectionRect();

    private FaceDetectionRect() {
        this((Boolean) null, (Boolean) null);
    }

    @Override
    public final Object get() {
        SharedProvidersCompanion companion = SharedProviders.companion;
        return FaceDetectionRectFactory.create();
    }
}
