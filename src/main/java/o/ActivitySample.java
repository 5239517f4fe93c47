/*
 * Holds one activity record (calories, kilometers, steps, start and end times, minutes) and gives
 * it value equality, a matching hash and a text form; the fields are only read in this class.
 * getKilometers goes through the static dispatch method, which hands its argument array to
 * readKilometers to box the field. toString decodes its labels on every call through decrypt.
 * decrypt runs each input char through a method resolved by reflection and cached in
 * ReflectionCache, unmasks it with a value derived from key, and returns the string through a
 * one-slot array.
 */
package o;

import java.lang.reflect.Method;

public final class ActivitySample {
    // Mixed into every decoded character of the encoded literals.
    private static long key = 6238139654487753082L;

    private int calories;
    private double kilometers;
    private int steps;
    private long startDate;
    private long endDate;
    private long minutes;

    public final double getKilometers() {
        long l = System.identityHashCode(this);
        // dispatch ignores its three int arguments and always returns readKilometers(args), so
        // this yields the kilometers field; the identity hash is passed only as the last argument.
        return ((Double) dispatch(new Object[] {this}, -1052144416, 1052144416, (int) l)).doubleValue();
    }

    @Override
    public String toString() {
        // The fields are copied into locals before any label is decoded, so the text is built from
        // one read of each field.
        int calories = this.calories;
        double kilometers = this.kilometers;
        int steps = this.steps;
        long startDate = this.startDate;
        long endDate = this.endDate;
        long minutes = this.minutes;

        // decrypt returns nothing; each label arrives in slot 0 of its own one-element array, and
        // the seed becomes the starting index of the cursor.
        Object[] beforeCalories = new Object[1];
        decrypt(new char[0], 31039, beforeCalories);
        Object[] beforeKilometers = new Object[1];
        decrypt(new char[0], 7321, beforeKilometers);
        Object[] beforeSteps = new Object[1];
        decrypt(new char[0], 11489, beforeSteps);
        Object[] beforeStartDate = new Object[1];
        decrypt(new char[0], 33179, beforeStartDate);
        Object[] beforeEndDate = new Object[1];
        decrypt(new char[0], 9689, beforeEndDate);
        Object[] beforeMinutes = new Object[1];
        decrypt(new char[0], 39157, beforeMinutes);
        Object[] afterMinutes = new Object[1];
        decrypt(new char[] {'\u589d'}, 26083, afterMinutes);

        // The labels come before the fields in declaration order, and a last decoded piece follows
        // minutes; each label is interned before it is appended.
        return new StringBuilder(((String) beforeCalories[0]).intern()).append(calories)
                .append(((String) beforeKilometers[0]).intern()).append(kilometers)
                .append(((String) beforeSteps[0]).intern()).append(steps)
                .append(((String) beforeStartDate[0]).intern()).append(startDate)
                .append(((String) beforeEndDate[0]).intern()).append(endDate)
                .append(((String) beforeMinutes[0]).intern()).append(minutes)
                .append(((String) afterMinutes[0]).intern())
                .toString();
    }

    @Override
    public int hashCode() {
        // This combines the same six fields that equals compares, multiplying by 31 at each step,
        // so equal samples get equal hashes; with all fields zero every step gives 31*0+0 and the
        // result is 0.
        int result = Integer.hashCode(calories);
        result = 31 * result + Double.hashCode(kilometers);
        result = 31 * result + Integer.hashCode(steps);
        result = 31 * result + Long.hashCode(startDate);
        result = 31 * result + Long.hashCode(endDate);
        result = 31 * result + Long.hashCode(minutes);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof ActivitySample)) return false;
        ActivitySample that = (ActivitySample) other;
        if (calories != that.calories) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, the same way
        // Double.hashCode does, so this stays consistent with hashCode.
        if (Double.compare(kilometers, that.kilometers) != 0) return false;
        if (steps != that.steps) return false;
        if (startDate != that.startDate) return false;
        if (endDate != that.endDate) return false;
        return minutes == that.minutes;
    }

    public final int getSteps() {
        return steps;
    }

    public final long getStartDate() {
        return startDate;
    }

    public final long getEndDate() {
        return endDate;
    }

    public final long getMinutes() {
        return minutes;
    }

    private static Object readKilometers(Object[] args) {
        // args[0] must be an ActivitySample, or the cast throws ClassCastException.
        ActivitySample sample = (ActivitySample) args[0];
        double kilometers = sample.kilometers;
        return Double.valueOf(kilometers);
    }

    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The mixed value is computed but never used.
        int mixed = first * 70 + second * -68 + (~(~first | ~second | third) | ~(first | second | third)) * 69
                + (~(~first | second) | ~(~first | third) | ~(second | third)) * -69 + ~(~second | first) * 69;
        return readKilometers(args);
    }

    /**
     * out must have at least one slot. The chars are decoded in two passes over the same
     * CharCursor, and registerA serves as the position.
     */
    private static void decrypt(char[] data, int seed, Object[] out) {
        try {
            // Initialize the stack.
            CharCursor controller = new CharCursor();
            controller.index = seed;

            long[] encryptedData = new long[data.length];

            // Map each encoded character through the resolved method and unmask it.
            controller.registerA = 0;
            // registerA changes only through the reflected call below, which receives controller,
            // so this loop ends only when that call moves it forward.
            while (controller.registerA < data.length) {
                int position = controller.registerA;
                char c = data[controller.registerA];
                long value;
                try {
                    Object[] arguments = new Object[] {(int) c, controller, controller};
                    // The method is looked up by a fixed int key and stored after the first load,
                    // so later calls skip loadClass and getMethod.
                    Object method = ReflectionCache.methodCache.get(1402162071);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\ue275', 3643, 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1402162071, method);
                    }
                    value = (Long) ((Method) method).invoke(null, arguments);
                } catch (Throwable throwable) {
                    // The cause is unwrapped so that an exception from the invoked method escapes
                    // instead of its reflection wrapper; without a cause, the original throwable
                    // is thrown.
                    Throwable exception = throwable.getCause();
                    if (exception != null)
                        throw exception;
                    else
                        throw throwable;
                }
                // The mask is key XOR a fixed constant, and each mapped value is XORed with it.
                encryptedData[position] = value ^ (key ^ 0xee1ef0123c7519ceL);

                // Advance the controller's position.
                try {
                    Object[] arguments = new Object[] {controller, controller};
                    Object method = ReflectionCache.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable throwable) {
                    Throwable exception = throwable.getCause();
                    if (exception != null)
                        throw exception;
                    else
                        throw throwable;
                }
            }

            // Convert the decoded values to characters.
            char[] decryptedData = new char[encryptedData.length];
            // The position is reset so the second pass walks the same indices from 0.
            controller.registerA = 0;

            while (controller.registerA < data.length) {
                // The narrowing cast keeps only the low 16 bits of each unmasked value.
                decryptedData[controller.registerA] = (char) (int) encryptedData[controller.registerA];

                // Advance the controller's position.
                try {
                    Object[] arguments = new Object[] {controller, controller};
                    Object method = ReflectionCache.methodCache.get(-1754542114);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1754542114, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable throwable) {
                    Throwable exception = throwable.getCause();
                    if (exception != null)
                        throw exception;
                    else
                        throw throwable;
                }
            }

            // Store the decrypted string in the output slot.
            out[0] = new String(decryptedData);
        } catch (Throwable exception) {
            // rethrow always throws, so this throw is never reached and only keeps the method's
            // control flow well formed.
            throw rethrow(exception);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased, so the original
     * throwable leaves unchanged even when it is a checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
