/*
 * Supplies the dependency-injection pieces for PensionDetailsViewModel: an abstract binding that
 * exposes it under the ViewModel type, and KeyModule, whose provide() builds a String key at
 * runtime. provide() hands decodeChars its arrays and a start index; decodeChars first remaps
 * every entry of the scrambledChars table through a reflectively found method, then builds the
 * output in reverse index order, subtracting a seed from each char. The reflective methods are
 * looked up by int key in ReflectionCache.methodCache, and on a miss their names come from
 * decodeMethodName. The static counters are shared by all calls and change on every call.
 */
package ro.fenbeto.pensions.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class PensionDetailsViewModel_HiltModules {
    /**
     * Private so the outer class is never instantiated; it only groups the nested modules.
     */
    private PensionDetailsViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract with no body: it declares PensionDetailsViewModel as the value for ViewModel,
         * so an implementation must be supplied outside this class.
         */
        public abstract ViewModel binds(PensionDetailsViewModel viewModel);
    }

    public static final class KeyModule {
        private static final byte[] encodedBytes = new byte[]{};
        private static final int encodedLength = 56;
        /**
         * These four counters are rewritten on each call and kept modulo 128, so they stay in
         * 0..127.
         */
        private static int lastStateA = 0;
        private static int lastStateB = 1;
        private static int stateCounter = 0;
        private static int seedValue = 1;
        /**
         * Lookup table for decodeChars; each entry is remapped through a reflective call before
         * use, and the field itself is never overwritten.
         */
        private static char[] scrambledChars = new char[]{};
        /**
         * Passed through a reflectively found method, which returns the seed subtracted from every
         * output char.
         */
        private static int magicKey = -1975575327;
        /**
         * These two flags choose the branch in decodeChars; with useAlternate true the randomBytes
         * branch wins and useForward is not checked.
         */
        private static boolean useForward = true;
        private static boolean useAlternate = true;

        // Decodes a string from one of the index arrays through the scrambled character table.
        // Helper methods are resolved reflectively once and cached by key.
        private static void decodeChars(int[] encodedInts, int startIndex, char[] encodedChars, byte[] randomBytes, Object[] result) {
            // Every failure inside, reflection errors included, reaches the catch below and is
            // rethrown.
            try {
                DecodeState state = new DecodeState();
                char[] processedChars = scrambledChars;
                // The remapped chars go into a fresh array, so scrambledChars keeps its contents
                // across calls.
                if (processedChars != null) {
                    int length = processedChars.length;
                    char[] newChars = new char[length];
                    for (int i = 0; i < length; i++) {
                        Object[] getCharParams = {(int) processedChars[i]};
                        // On a cache miss the class comes from findClass, the name from
                        // decodeMethodName, and the Method is stored so that later iterations and
                        // calls skip the lookup.
                        Method getCharMethod = (Method) ReflectionCache.methodCache.get(678113782);
                        if (getCharMethod == null) {
                            Class<?> ownerClass = (Class<?>) ReflectionCache.findClass((char) 0, 456, 37);
                            Object[] methodName = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) encodedBytes.length, methodName);
                            getCharMethod = ownerClass.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(678113782, getCharMethod);
                        }
                        // The invoked method returns a boxed Character, which is unboxed back into
                        // a char.
                        newChars[i] = (char) (int) (Character) getCharMethod.invoke(null, getCharParams);
                    }
                    int stateSum = lastStateB + 89;
                    lastStateA = stateSum % 128;
                    processedChars = newChars;
                }
                int processedSeed = magicKey;
                Object[] getSeedParams = {processedSeed};
                Method getSeedMethod = (Method) ReflectionCache.methodCache.get(1899903855);
                if (getSeedMethod == null) {
                    Class<?> ownerClass = (Class<?>) ReflectionCache.findClass((char) 0, 1410, 37);
                    Object[] methodName = new Object[1];
                    decodeMethodName((byte) 0, (byte) 0, (byte) (0 + 3), methodName);
                    getSeedMethod = ownerClass.getMethod((String) methodName[0], int.class);
                    ReflectionCache.methodCache.put(1899903855, getSeedMethod);
                }
                // This seed is subtracted from every char built below.
                int modifiedSeed = (Integer) getSeedMethod.invoke(null, getSeedParams);
                if (useAlternate) {
                    // Reads randomBytes from the end, so with two bytes decodedChars[0] uses
                    // randomBytes[1] + startIndex and decodedChars[1] uses randomBytes[0] +
                    // startIndex.
                    state.size = randomBytes.length;
                    char[] decodedChars = new char[state.size];
                    state.index = 0;
                    // This loop never advances state.index itself; it ends only when the invoked
                    // method, which gets the same state object in both argument slots, changes it.
                    while (state.index < state.size) {
                        // Only in this branch is the array value added to startIndex; the other
                        // two branches subtract startIndex.
                        decodedChars[state.index] = (char) (processedChars[randomBytes[(state.size - 1) - state.index] + startIndex] - modifiedSeed);
                        Object[] trackSize = new Object[2];
                        trackSize[1] = state;
                        trackSize[0] = state;
                        Method trackStateMethod = (Method) ReflectionCache.methodCache.get(-1584789702);
                        if (trackStateMethod == null) {
                            Class<?> ownerClass = (Class<?>) ReflectionCache.findClass((char) 0, 1597, 19);
                            Object[] methodName = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0, methodName);
                            trackStateMethod = ownerClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, trackStateMethod);
                        }
                        trackStateMethod.invoke(null, trackSize);
                    }
                    result[0] = new String(decodedChars);
                } else if (useForward) {
                    // Same reverse walk and reflective state step as above, but over encodedChars.
                    state.size = encodedChars.length;
                    char[] decodedChars = new char[state.size];
                    state.index = 0;
                    while (state.index < state.size) {
                        int stateSum = lastStateB + 65;
                        lastStateA = stateSum % 128;
                        decodedChars[state.index] = (char) (processedChars[encodedChars[(state.size - 1) - state.index] - startIndex] - modifiedSeed);
                        Object[] sizePtr = new Object[2];
                        sizePtr[1] = state;
                        sizePtr[0] = state;
                        Method trackStateMethod = (Method) ReflectionCache.methodCache.get(-1584789702);
                        if (trackStateMethod == null) {
                            Class<?> ownerClass = (Class<?>) ReflectionCache.findClass((char) 0, 1597, 19);
                            Object[] methodName = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0, methodName);
                            trackStateMethod = ownerClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1584789702, trackStateMethod);
                        }
                        trackStateMethod.invoke(null, sizePtr);
                    }
                    String decoded = new String(decodedChars);
                    int stateSum = lastStateB + 119;
                    lastStateA = stateSum % 128;
                    if (stateSum % 2 != 0) {
                        Object[] missing = null;
                        int length = missing.length;
                    }
                    result[0] = decoded;
                } else {
                    // The only branch that advances state.index directly, with no reflective call.
                    state.size = encodedInts.length;
                    char[] decodedChars = new char[state.size];
                    state.index = 0;
                    while (state.index < state.size) {
                        int stateSum = lastStateA + 119;
                        lastStateB = stateSum % 128;
                        decodedChars[state.index] = (char) (processedChars[encodedInts[(state.size - 1) - state.index] - startIndex] - modifiedSeed);
                        state.index++;
                    }
                    result[0] = new String(decodedChars);
                }
            } catch (Throwable thrown) {
                // Reflective invoke wraps failures in an exception whose cause is the real error,
                // so the cause is rethrown in its place when there is one.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Private, so the module is used only through its static members.
         */
        private KeyModule() {
        }

        public static String provide() {
            int stateSum = seedValue + 15;
            stateCounter = stateSum % 128;
            byte[] bytes = new byte[]{};
            Object[] result = new Object[1];
            // Both char sources are null and startIndex is 127, so only the randomBytes branch can
            // read input here.
            decodeChars(null, 127, null, bytes, result);
            // Interning makes equal keys share one String instance.
            String resultStr = ((String) result[0]).intern();
            int nextStateSum = stateCounter + 57;
            seedValue = nextStateSum % 128;
            if (nextStateSum % 2 != 0) {
                return resultStr;
            }
            Object objectRef = null;
            objectRef.hashCode();
            return resultStr;
        }

        /**
         * Builds a name of mapIndex * 2 + 1 bytes; the first byte is seed + 97, and each later
         * byte subtracts the next offsets entry. All callers pass mapIndex 0, so each name is one
         * byte and the loop returns before offsets is read.
         */
        private static void decodeMethodName(int mapIndex, int startIndex, int seed, Object[] result) {
            int base = seed + 97;
            int maskIndex = 3 - startIndex * 2;
            int decodedIndex = -1;
            byte[] offsets = encodedBytes;
            int size = mapIndex * 2 + 1;
            byte[] nameBytes = new byte[size];
            int lastIndex = size - 1;
            // Without an offsets table the first byte comes from lastIndex and maskIndex instead
            // of the seed.
            if (offsets == null) {
                base = lastIndex + -maskIndex;
            }
            while (true) {
                decodedIndex++;
                nameBytes[decodedIndex] = (byte) base;
                maskIndex++;
                if (decodedIndex == lastIndex) {
                    // This constructor uses 0 as the high byte, so each byte becomes the char with
                    // the same value in 0..255.
                    result[0] = new String(nameBytes, 0);
                    return;
                }
                base += -offsets[maskIndex];
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast to T lets checked throwables escape without a throws clause; the
            // RuntimeException return type only lets callers write throw sneakyThrow(...), since
            // the method never returns.
            throw (T) thrown;
        }
    }
}
