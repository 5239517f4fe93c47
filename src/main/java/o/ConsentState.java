/*
 * Holds seven Gson-mapped consent flags and exposes them through getters, equality, hashing and a
 * text form. Each getter, toString, hashCode and equals first advances the shared static counters
 * opaqueCounter and opaqueState modulo 128, and the parity of the new value picks which branch
 * reads the field, so the order of calls across all instances decides later branches. toString
 * assembles its text from fragments produced by decode, which calls static methods found by
 * reflection and cached in ReflectionCache. getBiometric reaches its field indirectly, through
 * dispatch and then biometricOf.
 */
package o;

import com.google.gson.annotations.SerializedName;
import java.lang.reflect.Method;

public final class ConsentState {
    public static final int $stable = 0;
    /**
     * Byte table read by decodeName; every caller passes a step of 0, which gives an output length
     * of 1, so the loop there returns before it reads any element.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * Only the static block assigns decodeCounter, so it stays 0, and decode's parity checks
     * always see the same sums, such as 87, 3 and 23, which are all odd.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * opaqueCounter and opaqueState are updated in turn by nearly every instance method, each
     * writing (other + constant) % 128 into one of them, so both stay in the range 0 to 127.
     */
    private static int opaqueCounter;
    private static int opaqueState;
    /**
     * Source characters that decode maps one by one through a reflectively found method to build
     * the lookup table for each call.
     */
    private static char[] decodeAlphabet;
    /**
     * Passed to a reflectively found method whose int result is the shift that decode subtracts
     * from every looked-up character.
     */
    private static int decodeKey;
    /**
     * Together with useByteInput, this picks decode's input path; since useByteInput is true,
     * decode reads the byte array and ignores the int and char inputs.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    /**
     * Each JSON key matches its field name, so the field can be renamed in Java without changing
     * the wire format; no shown code assigns these fields, so values come from Gson and keys
     * missing from the JSON leave them false.
     */
    @SerializedName(value = "active")
    private boolean active;
    @SerializedName(value = "biometric")
    private boolean biometric;
    @SerializedName(value = "distance")
    private boolean distance;
    @SerializedName(value = "fiscalResidence")
    private boolean fiscalResidence;
    @SerializedName(value = "phone")
    private boolean phone;
    @SerializedName(value = "terms")
    private boolean terms;
    @SerializedName(value = "unacceptedTransactions")
    private boolean unacceptedTransactions;

    static {
        // These starting values fix the first branch choices; for example, opaqueState starting at
        // 1 makes the first getTerms call compute 24, which is even.
        NAME_SEED = 39;
        decodeCounter = 0;
        decodeParity = 1;
        opaqueCounter = 0;
        opaqueState = 1;
        decodeAlphabet = new char[]{};
        decodeKey = -1975575441;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * args[0] must be a ConsentState, because biometricOf casts it, and the result is a boxed
     * Boolean that getBiometric unboxes.
     */
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        // The selector is computed, but the only target is always used.
        int selector = first * 905 + second * -903 + (~(~first | hash) | ~(~hash | second)) * -1808
                + (~(~first | ~second | hash) | ~(~hash | first | second)) * 904
                + (~(~first | second) | ~(~second | hash) | ~(~hash | first)) * 904;
        return biometricOf(args);
    }

    // Decodes an obfuscated string from int, char or byte input into result[0].
    private static void decode(int[] intInput, int offset, char[] charInput, byte[] byteInput, Object[] result) {
        // Each Throwable, checked or not, ends in the outer catch and leaves through rethrow,
        // which keeps the method free of a throws clause.
        try {
            // DecodeState carries the length and the current position, and it is handed to the
            // reflective step call as both arguments.
            DecodeState state = new DecodeState();
            char[] source = decodeAlphabet;
            Throwable failure;
            // A failed reflective call stores its exception in failure and breaks out of this
            // labeled block, so error handling stays in one place after it.
            decoding: {
                char[] alphabet;
                // Maps each source character through a static int-to-Character method that is
                // looked up once and then reused from ReflectionCache under a fixed key.
                if (source != null) {
                    int length = source.length;
                    alphabet = new char[length];
                    int index = 0;
                    while (index < length) {
                        // With decodeCounter at 0 the sum is 87, which is odd, so the index++ path
                        // below runs and the loop moves forward.
                        int counter = decodeCounter + 87;
                        decodeParity = counter % 128;
                        if (counter % 2 == 0) {
                            char c = source[index];
                            char mapped;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methodCache.get(678113782);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                    byte start = (byte) -1;
                                    byte step = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeName(start, step, (byte) step, name);
                                    // The method is resolved by name with a single int parameter
                                    // and cached, so later decode calls skip both the class load
                                    // and the name lookup.
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(678113782, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            alphabet[index] = mapped;
                            index += 0;
                            continue;
                        }
                        char c = source[index];
                        char mapped;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(678113782);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte start = (byte) -1;
                                byte step = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeName(start, step, (byte) step, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(678113782, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        alphabet[index] = mapped;
                        index++;
                    }
                } else {
                    alphabet = source;
                }
                // The shift is computed once per call and then applied to every output character.
                int key = decodeKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methodCache.get(1899903855);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        byte start = (byte) -1;
                        byte step = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeName(start, step, (byte) (step + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1899903855, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // A true useByteInput selects the default case, the byte path, while false selects
                // the char path or, if useCharInput is also false, the int path.
                input: switch (useByteInput ? 0 : 1) {
                    case 1:
                        {
                            if (useCharInput) {
                                // 0 + 3 gives 3, which is odd and leads to case 68; both cases
                                // size the output to charInput and reset the position to 0.
                                int counter = decodeCounter + 3;
                                decodeParity = counter % 128;
                                char[] decoded;
                                switch (counter % 2 == 0 ? 10 : 68) {
                                    case 10:
                                        state.length = charInput.length;
                                        decoded = new char[state.length];
                                        state.position = 0;
                                        break;
                                    default:
                                        state.length = charInput.length;
                                        decoded = new char[state.length];
                                        state.position = 0;
                                        break;
                                }
                                // The loop body does not move state.position itself, so the loop
                                // ends only once the reflective step call, given state twice,
                                // advances it.
                                while (state.position < state.length) {
                                    // Input is read from the end backwards, so the last input
                                    // character becomes the first output character; each one is
                                    // shifted down by offset, used as an index into the table, and
                                    // the shift is then subtracted.
                                    decoded[state.position] = (char) (alphabet[charInput[state.length - 1 - state.position] - offset]
                                            - shift);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methodCache.get(-1584789702);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                            byte start = (byte) -1;
                                            byte nameOffset = (byte) NAME_DATA.length;
                                            Object[] name = new Object[1];
                                            decodeName(start, (byte) (start + 1), nameOffset, name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-1584789702, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break input;
                                    }
                                }
                                result[0] = new String(decoded);
                                return;
                            }
                            // Unlike the char and byte paths, this path advances state.position
                            // directly and makes no reflective call in the loop.
                            state.length = intInput.length;
                            char[] decoded = new char[state.length];
                            state.position = 0;
                            while (state.position < state.length) {
                                decoded[state.position] = (char) (alphabet[intInput[state.length - 1 - state.position] - offset] - shift);
                                state.position++;
                            }
                            result[0] = new String(decoded);
                            return;
                        }
                    default:
                        {
                            // 0 + 23 gives 23, and the parity check that follows changes nothing,
                            // so control always continues into the byte loop.
                            int counter = decodeCounter + 23;
                            decodeParity = counter % 128;
                            if (counter % 2 == 0) {}
                            state.length = byteInput.length;
                            char[] decoded = new char[state.length];
                            state.position = 0;
                            // As on the char path, termination depends on the reflective step call
                            // moving state.position forward.
                            while (state.position < state.length) {
                                // Bytes are signed, so offset is added to map them to table
                                // indexes; with offset 127, a byte of -100 reads alphabet[27]
                                // before the shift is subtracted, and input is again read from the
                                // end backwards.
                                decoded[state.position] = (char) (alphabet[byteInput[state.length - 1 - state.position] + offset] - shift);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1584789702);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                        byte start = (byte) -1;
                                        byte nameOffset = (byte) NAME_DATA.length;
                                        Object[] name = new Object[1];
                                        decodeName(start, (byte) (start + 1), nameOffset, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1584789702, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break input;
                                }
                            }
                            String text = new String(decoded);
                            int counter2 = decodeCounter + 121;
                            decodeParity = counter2 % 128;
                            if (counter2 % 2 == 0) {}
                            result[0] = text;
                            return;
                        }
                }
            }
            // Method.invoke wraps an exception thrown by the target in one whose cause is the real
            // error, so the cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the biometric flag of the ConsentState in args[0], boxed as an Object so dispatch
     * can return it.
     */
    private static Object biometricOf(Object[] args) {
        ConsentState state = (ConsentState) args[0];
        boolean biometric;
        result: {
            direct: {
                try {
                    // Starting from opaqueCounter 0 the sum is 107, which is odd and stored in
                    // opaqueState, so the direct block exits early and the field is read below.
                    int counter = opaqueCounter + 107;
                    opaqueState = counter % 128;
                    switch (counter % 2 == 0 ? 32 : 30) {
                        case 32:
                            biometric = state.biometric;
                            break;
                        default:
                            break direct;
                    }
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int trap = 20 / 0;
                    break result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                // This read on the odd path supplies the value returned after the labeled blocks.
                biometric = state.biometric;
            } catch (Exception e) {
                throw e;
            }
        }
        return biometric;
    }

    @Override
    public String toString() {
        // All flags are copied to locals first, so the text reflects one set of field values even
        // if later steps take time.
        boolean active = this.active;
        boolean biometric = this.biometric;
        boolean distance = this.distance;
        boolean fiscalResidence = this.fiscalResidence;
        boolean phone = this.phone;
        boolean terms = this.terms;
        boolean unacceptedTransactions = this.unacceptedTransactions;
        byte[] activeData = {};
        Object[] activeText = new Object[1];
        // Each fragment is decoded from a byte array with offset 127, which takes decode's byte
        // path because useByteInput is true.
        decode(null, 127, null, activeData, activeText);
        // Interning makes repeated toString calls share one String instance per fragment rather
        // than keeping new copies.
        String prefix = ((String) activeText[0]).intern();
        StringBuilder withActive = new StringBuilder(prefix).append(active);
        byte[] biometricData = {};
        Object[] biometricText = new Object[1];
        decode(null, 127, null, biometricData, biometricText);
        StringBuilder withBiometric = withActive.append(((String) biometricText[0]).intern()).append(biometric);
        byte[] distanceData = {};
        Object[] distanceText = new Object[1];
        decode(null, 127, null, distanceData, distanceText);
        StringBuilder withDistance = withBiometric.append(((String) distanceText[0]).intern()).append(distance);
        byte[] fiscalResidenceData = {};
        Object[] fiscalResidenceText = new Object[1];
        decode(null, 127, null, fiscalResidenceData, fiscalResidenceText);
        StringBuilder withFiscalResidence = withDistance.append(((String) fiscalResidenceText[0]).intern()).append(fiscalResidence);
        byte[] phoneData = {};
        Object[] phoneText = new Object[1];
        decode(null, 127, null, phoneData, phoneText);
        StringBuilder withPhone = withFiscalResidence.append(((String) phoneText[0]).intern()).append(phone);
        byte[] termsData = {};
        Object[] termsText = new Object[1];
        decode(null, 127, null, termsData, termsText);
        StringBuilder withTerms = withPhone.append(((String) termsText[0]).intern()).append(terms);
        byte[] unacceptedData = {};
        Object[] unacceptedText = new Object[1];
        decode(null, 127, null, unacceptedData, unacceptedText);
        StringBuilder withUnaccepted = withTerms.append(((String) unacceptedText[0]).intern()).append(unacceptedTransactions);
        byte[] suffixData = {-101};
        Object[] suffixText = new Object[1];
        decode(null, 127, null, suffixData, suffixText);
        // The result is the prefix, then each flag preceded by its fragment in field order, and
        // then the suffix fragment.
        String text = withUnaccepted.append(((String) suffixText[0]).intern()).toString();
        // With opaqueState at 1 this yields 94, which is even, so case 41 runs and the text is
        // returned.
        int counter = opaqueState + 93;
        opaqueCounter = counter % 128;
        switch (counter % 2 != 0 ? 82 : 41) {
            case 41:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return text;
    }

    @Override
    public int hashCode() {
        // The first step writes opaqueState, but the second step reads opaqueCounter, so the two
        // sums do not chain.
        int counter = opaqueCounter + 35;
        opaqueState = counter % 128;
        if (counter % 2 == 0) {}
        // Standard 31-multiplier polynomial over all seven flags in field order, so active has
        // weight 31^6 and unacceptedTransactions has weight 1; Boolean.hashCode gives 1231 for
        // true and 1237 for false.
        int hash = (((((Boolean.hashCode(active) * 31 + Boolean.hashCode(biometric)) * 31 + Boolean.hashCode(distance))
                * 31 + Boolean.hashCode(fiscalResidence)) * 31 + Boolean.hashCode(phone)) * 31 + Boolean.hashCode(terms))
                * 31 + Boolean.hashCode(unacceptedTransactions);
        // With opaqueCounter at 0 this yields 25, which is odd, so case 48 returns the hash.
        int counter2 = opaqueCounter + 25;
        opaqueState = counter2 % 128;
        switch (counter2 % 2 == 0 ? 28 : 48) {
            case 48:
                break;
            default:
                try {
                    int trap = 82 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return hash;
    }

    public final boolean getUnacceptedTransactions() {
        // Starting from opaqueCounter 0 the sum is 93, which is odd, so case 1 reads the field,
        // and 93 is stored in opaqueState.
        int counter = opaqueCounter + 93;
        opaqueState = counter % 128;
        boolean unacceptedTransactions;
        switch (counter % 2 == 0 ? 0 : 1) {
            case 1:
                unacceptedTransactions = this.unacceptedTransactions;
                break;
            default:
                unacceptedTransactions = this.unacceptedTransactions;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return unacceptedTransactions;
    }

    public final boolean getTerms() {
        // Reads opaqueState and writes opaqueCounter, the reverse of getUnacceptedTransactions;
        // starting from opaqueState 1 the sum is 24, which is even, so the default case reads the
        // field.
        int counter = opaqueState + 23;
        opaqueCounter = counter % 128;
        boolean terms;
        switch (counter % 2 != 0 ? 48 : 41) {
            case 48:
                terms = this.terms;
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                try {
                    terms = this.terms;
                    break;
                } catch (Exception e) {
                    throw e;
                }
        }
        return terms;
    }

    public final boolean getPhone() {
        try {
            int base;
            Exception failure;
            try {
                base = opaqueCounter;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            // The two steps chain: from opaqueCounter 0 this stores 15 in opaqueState, then 15 +
            // 85 = 100 in opaqueCounter, and the parity values do not affect the returned flag.
            int counter = base + 15;
            int next = counter % 128;
            try {
                opaqueState = next;
            } catch (Exception e) {
                throw e;
            }
            if (counter % 2 == 0) {}
            boolean phone = this.phone;
            try {
                int counter2 = opaqueState + 85;
                opaqueCounter = counter2 % 128;
                int parity = counter2 % 2;
                return phone;
            } catch (Exception e) {
                failure = e;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final boolean getFiscalResidence() {
        // From opaqueCounter 0 this stores 51 in opaqueState, then (51 + 119) % 128 = 42 in
        // opaqueCounter, and the flag is returned either way.
        int counter = opaqueCounter + 51;
        opaqueState = counter % 128;
        if (counter % 2 == 0) {}
        boolean fiscalResidence = this.fiscalResidence;
        try {
            int counter2 = opaqueState + 119;
            opaqueCounter = counter2 % 128;
            int parity = counter2 % 2;
            return fiscalResidence;
        } catch (Exception e) {
            throw e;
        }
    }

    public final boolean getDistance() {
        int base;
        try {
            base = opaqueCounter;
        } catch (Exception e) {
            throw e;
        }
        // From opaqueCounter 0 the sum is 113, which is odd and selects case 38, so the field is
        // read there.
        int counter = base + 113;
        int next = counter % 128;
        try {
            opaqueState = next;
        } catch (Exception e) {
            throw e;
        }
        boolean distance;
        switch (counter % 2 == 0 ? 91 : 38) {
            case 38:
                distance = this.distance;
                break;
            default:
                distance = this.distance;
                try {
                    int trap = 47 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        // From opaqueCounter 0 the sum is 95, which is odd and lands in the default case, so the
        // flag read above is returned.
        int counter2 = opaqueCounter + 95;
        opaqueState = counter2 % 128;
        switch (counter2 % 2 == 0 ? 0 : 1) {
            case 0:
                try {
                    int trap = 59 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return distance;
    }

    public final boolean getBiometric() {
        // dispatch receives this wrapped in an array, along with two fixed ints and the identity
        // hash code of the instance.
        return (Boolean) dispatch(new Object[]{this}, 219185495, -219185495, System.identityHashCode(this));
    }

    public final boolean getActive() {
        try {
            // From opaqueState 1 the sum is 62, which is even and stored in opaqueCounter, so the
            // default case reads active.
            int counter = opaqueState + 61;
            opaqueCounter = counter % 128;
            boolean active;
            switch (counter % 2 != 0 ? 1 : 0) {
                case 1:
                    try {
                        active = this.active;
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    active = this.active;
                    break;
            }
            int base;
            Exception failure;
            try {
                base = opaqueCounter;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            // Continuing that example, 62 + 87 = 149 stores 21 in opaqueState, and since 149 is
            // odd the choice is 18, which returns the flag.
            int counter2 = base + 87;
            int next = counter2 % 128;
            int choice;
            try {
                opaqueState = next;
                choice = counter2 % 2 == 0 ? 26 : 18;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            switch (choice) {
                case 18:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            return active;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean equals(Object other) {
        try {
            // Used as the switch value when phone matches, so that case falls to the default
            // branch, which goes on to check terms and unacceptedTransactions.
            int fallback = 13;
            boolean equal = false;
            // Identical references take the fast path and are equal without comparing fields.
            compare: switch (this == other ? 41 : 93) {
                case 41:
                    {
                        int counter = opaqueState + 35;
                        opaqueCounter = counter % 128;
                        if (counter % 2 != 0) {}
                        equal = true;
                        break;
                    }
                default:
                    {
                        // A null argument fails instanceof as well, so it ends with equal still
                        // false.
                        if (!(other instanceof ConsentState)) {
                            int counter = opaqueCounter + 93;
                            opaqueState = counter % 128;
                            if (counter % 2 == 0) {}
                            break;
                        }
                        ConsentState that = (ConsentState) other;
                        if (active != that.active) {
                            int counter = opaqueState + 53;
                            opaqueCounter = counter % 128;
                            if (counter % 2 != 0) {
                                try {
                                    int length = ((Object[]) null).length;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            break;
                        }
                        // A biometric mismatch selects the default case, which leaves the outer
                        // switch with equal still false.
                        switch (biometric != that.biometric ? 0 : 1) {
                            case 1:
                                {
                                    boolean distance;
                                    Exception failure;
                                    try {
                                        distance = this.distance;
                                    } catch (Exception e) {
                                        failure = e;
                                        throw failure;
                                    }
                                    int branch;
                                    Exception pending;
                                    try {
                                        branch = distance != that.distance ? 13 : 45;
                                    } catch (Exception e) {
                                        pending = e;
                                        throw pending;
                                    }
                                    switch (branch) {
                                        case 45:
                                            // The remaining fields are compared in declaration
                                            // order, and the first of fiscalResidence, phone or
                                            // terms that differs exits with equal still false.
                                            if (fiscalResidence != that.fiscalResidence) {
                                                break compare;
                                            }
                                            switch (phone != that.phone ? 17 : fallback) {
                                                case 17:
                                                    break;
                                                default:
                                                    if (terms != that.terms) {
                                                        int counter = opaqueState + 1;
                                                        opaqueCounter = counter % 128;
                                                        if (counter % 2 != 0) {}
                                                        break;
                                                    }
                                                    // This is the only assignment on the field-by-field
                                                    // path that produces true, so every earlier flag
                                                    // checked on this path must have matched.
                                                    if (unacceptedTransactions == that.unacceptedTransactions) {
                                                        equal = true;
                                                    }
                                                    break;
                                            }
                                            break compare;
                                        default:
                                            {
                                                int base;
                                                try {
                                                    base = opaqueState;
                                                } catch (Exception e) {
                                                    failure = e;
                                                    throw failure;
                                                }
                                                int counter = base + 103;
                                                int next = counter % 128;
                                                int choice;
                                                try {
                                                    opaqueCounter = next;
                                                    choice = counter % 2 != 0 ? 77 : 8;
                                                } catch (Exception e) {
                                                    pending = e;
                                                    break;
                                                }
                                                switch (choice) {
                                                    case 8:
                                                        break;
                                                    default:
                                                        equal = true;
                                                        break;
                                                }
                                                break compare;
                                            }
                                    }
                                    throw pending;
                                }
                            default:
                                break;
                        }
                        break;
                    }
            }
            return equal;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from NAME_DATA into result[0].
    private static void decodeName(int start, byte step, byte offset, Object[] result) {
        // Builds a string of length 1 - 2 * step, writing the running value and then adding the
        // next delta from NAME_DATA; each caller passes a step of 0, so one byte is written and
        // the method returns.
        int value = 101 - offset;
        int index = start + 4;
        byte[] data = NAME_DATA;
        int length = 1 - step * 2;
        byte[] out = new byte[length];
        int written;
        if (data == null) {
            written = 0;
            value = length + index;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int next = written + 1;
            out[written] = (byte) value;
            if (next == length) {
                // The deprecated String(byte[], int) constructor with a high byte of 0 maps each
                // byte to the char with the same low eight bits.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = data[index];
            written = next;
            value += delta;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable pass without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler treats the
     * path as ending; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
