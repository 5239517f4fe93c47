/*
 * Holds one snapshot of a widget's geometry and transform: integer bounds, visibility, pivot,
 * rotation, translation, scale, an extra value, an interpolated position, and a map of named
 * custom properties. Float fields start as NaN, which marks them unset. isUnset tests for that,
 * and appendTo skips NaN floats when writing. refresh pulls bounds from the handler widget's
 * getters and the remaining values from the handler's own frame through copyFrom, so a frame can
 * be resynced at any time. appendTo writes the snapshot as brace-delimited "key: value," text,
 * using anchor lines from the handler and a key string produced by decodeString, which relies on
 * decodeChunk and on reflective lookups cached in ReflectionCache.
 */
package layout;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import o.DecodeState;
import o.ReflectionCache;

public final class FrameState {
    /**
     * Custom properties keyed by name. copyFrom replaces the whole map, and setProperty either
     * updates the existing entry in place or adds a new one.
     */
    private final HashMap<String, CustomProperty> properties;
    /**
     * NaN means unset for each of these. No constructor assigns a real number, so they stay NaN
     * until copied or set directly.
     */
    public float scaleY, translationZ, translationY, translationX, interpolatedPos, extraValue, scaleX,
            rotationZ, rotationX, rotationY;
    public float pivotX, pivotY;

    /**
     * Byte table read by decodeChunk. Its length also serves as a size argument when decodeString
     * builds a reflective method name.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedMask = 43;
    /**
     * Rolling pair written only by decodeString, kept apart from counterA and counterB.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    // Rolling counters advanced on most calls.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Character table that decodeString converts before slicing out one string.
     */
    private static char[] encodedChars = {};

    /**
     * Integer bounds filled by the copy constructor or by refresh. copyFrom leaves them alone.
     */
    public int top, bottom, left, visibility, right;
    /**
     * Widget whose bounds, frame and anchors refresh and appendTo read. When it is null, those
     * steps are skipped.
     */
    public LayoutWidget handler;
    public String name;

    /**
     * Set only through setSource. copyFrom passes along the other frame's reference.
     */
    FrameSource source;

    /**
     * Every float starts as NaN and visibility as 0, so a new frame reports isUnset() as true
     * until values arrive.
     */
    public FrameState() {
        pivotX = Float.NaN;
        pivotY = Float.NaN;
        rotationX = Float.NaN;
        rotationY = Float.NaN;
        rotationZ = Float.NaN;
        translationX = Float.NaN;
        translationY = Float.NaN;
        translationZ = Float.NaN;
        scaleX = Float.NaN;
        scaleY = Float.NaN;
        extraValue = Float.NaN;
        interpolatedPos = Float.NaN;
        visibility = 0;
        properties = new HashMap<>();
        name = null;
    }

    /**
     * Same defaults as the empty constructor, plus the widget that refresh and appendTo later
     * read.
     */
    public FrameState(LayoutWidget handler) {
        pivotX = Float.NaN;
        pivotY = Float.NaN;
        rotationX = Float.NaN;
        rotationY = Float.NaN;
        rotationZ = Float.NaN;
        translationX = Float.NaN;
        translationY = Float.NaN;
        translationZ = Float.NaN;
        scaleX = Float.NaN;
        scaleY = Float.NaN;
        extraValue = Float.NaN;
        interpolatedPos = Float.NaN;
        visibility = 0;
        properties = new HashMap<>();
        name = null;
        this.handler = handler;
    }

    /**
     * Bounds are copied here because copyFrom does not touch them. The remaining values then come
     * from copyFrom.
     */
    public FrameState(FrameState copy) {
        pivotX = Float.NaN;
        pivotY = Float.NaN;
        rotationX = Float.NaN;
        rotationY = Float.NaN;
        rotationZ = Float.NaN;
        translationX = Float.NaN;
        translationY = Float.NaN;
        translationZ = Float.NaN;
        scaleX = Float.NaN;
        scaleY = Float.NaN;
        extraValue = Float.NaN;
        interpolatedPos = Float.NaN;
        visibility = 0;
        properties = new HashMap<>();
        name = null;
        this.handler = copy.handler;
        this.left = copy.left;
        this.top = copy.top;
        this.right = copy.right;
        this.bottom = copy.bottom;
        this.copyFrom(copy);
    }

    /**
     * Copies the transform floats, visibility and source from another frame, then rebuilds the
     * property map from copies. interpolatedPos and the bounds are not copied. A null argument
     * leaves this frame unchanged.
     */
    public void copyFrom(FrameState copy) {
        int step = counterB + 89;
        counterA = step % 128;

        if (copy != null) {
            this.pivotX = copy.pivotX;
            this.pivotY = copy.pivotY;
            this.rotationX = copy.rotationX;
            this.rotationY = copy.rotationY;
            this.rotationZ = copy.rotationZ;
            this.translationX = copy.translationX;
            this.translationY = copy.translationY;
            this.translationZ = copy.translationZ;
            this.scaleX = copy.scaleX;
            this.scaleY = copy.scaleY;
            this.extraValue = copy.extraValue;
            this.visibility = copy.visibility;
            this.setSource(copy.source);
            // Clearing first drops names that exist here but not in the source frame, so the map
            // ends up with exactly the source's keys.
            this.properties.clear();
            Iterator<CustomProperty> values = copy.properties.values().iterator();
            step = counterA + 31;
            counterB = step % 128;

            while (values.hasNext()) {
                step = counterA + 95;
                counterB = step % 128;

                CustomProperty property = values.next();
                // Entries are re-keyed by the property's own getName() and stored as
                // property.copy() results, so later setProperty calls on this frame act on these
                // stored entries.
                this.properties.put(property.getName(), property.copy());
            }

        }
    }

    /**
     * True only when the three rotations, three translations, both scales and extraValue are all
     * NaN. Pivots, interpolatedPos, bounds and visibility are not consulted, so a frame with only
     * pivotX set still reports unset.
     */
    public boolean isUnset() {
        if (Float.isNaN(this.rotationX) && Float.isNaN(this.rotationY)) {
            int step = counterB + 33;
            counterA = step % 128;

            // Reached only after both rotationX and rotationY proved NaN. A real value at any
            // level falls through to false.
            if (Float.isNaN(this.rotationZ) && Float.isNaN(this.translationX) && Float.isNaN(this.translationY)
                    && Float.isNaN(this.translationZ)) {
                step = counterB + 93;
                counterA = step % 128;

                if (Float.isNaN(this.scaleX) && Float.isNaN(this.scaleY) && Float.isNaN(this.extraValue)) {
                    return true;
                }
            }
        }

        int step = counterB + 91;
        counterA = step % 128;
        return false;
    }

    // Rebuilds a string from the packed character table; the per-character transforms are looked up reflectively.
    private static void decodeString(boolean reverse, byte[] mask, int[] params, Object[] out) {
        // params supplies offset, length, shift and rotation in slots 0 to 3. Failures, including
        // those unwrapped from reflective calls, leave through sneakyThrow as unchecked throws.
        try {
            DecodeState state = new DecodeState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;

            // Table characters are passed through a one-argument static method found by
            // reflection. The Method is cached under a fixed key, so its name is decoded and
            // looked up only on a cache miss.
            if (table != null) {
                int step = sequenceA + 95;
                sequenceB = step % 128;

                int count = table.length;
                char[] converted = new char[count];
                int position = 0;
                while (position < count) {
                    step = sequenceA + 35;
                    sequenceB = step % 128;

                    char original = table[position];
                    char charValue;
                    try {
                        Object[] args = {(int) original};
                        Object method = ReflectionCache.methods.get(26989468);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 2057, 20);
                            byte size = (byte) encodedBytes.length;
                            Object[] methodName = new Object[1];
                            decodeChunk((byte) -1, size, (byte) (size - 4), methodName);
                            method = owner.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methods.put(26989468, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        // Reflection wraps a target's exception, so the cause is rethrown when
                        // present to surface the underlying error.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    converted[position] = charValue;
                    if (step % 2 == 0) {
                        position--;
                    } else {
                        position++;
                    }
                }

                step = sequenceB + 35;
                sequenceA = step % 128;
                table = converted;
            }

            // Takes length characters starting at offset from the converted table. An offset plus
            // length past the table end makes arraycopy throw.
            char[] buffer = new char[length];
            System.arraycopy(table, offset, buffer, 0, length);

            // With a mask, each output character is computed from the current character and the
            // previous output character. One of two two-argument methods is chosen by the mask bit
            // at that index, so the mask must be at least length long.
            if (mask != null) {
                char[] masked = new char[length];
                char previous = '\0';
                state.index = 0;

                while (state.index < length) {
                    int step = sequenceB + 99;
                    sequenceA = step % 128;

                    if (mask[state.index] == 1) {
                        int position = state.index;
                        char current = buffer[state.index];
                        char charValue;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methods.get(1317125068);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\0', 1962, 56);
                                byte seed = (byte) -1;
                                byte size = (byte) (seed + 1);
                                Object[] methodName = new Object[1];
                                decodeChunk(seed, size, size, methodName);
                                method = owner.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methods.put(1317125068, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        masked[position] = charValue;
                    } else {
                        int position = state.index;
                        char current = buffer[state.index];
                        char charValue;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methods.get(253592377);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.resolveClass('\ufcc6', 1160, 42);
                                byte seed = (byte) -1;
                                byte size = (byte) -seed;
                                Object[] methodName = new Object[1];
                                decodeChunk(seed, size, (byte) (size - 1), methodName);
                                method = owner.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methods.put(253592377, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        masked[position] = charValue;

                        step = sequenceB + 109;
                        sequenceA = step % 128;
                    }

                    // The next position's computation takes this result as its second argument, so
                    // the chain depends on running left to right.
                    previous = masked[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1571968791);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }

                buffer = masked;
            }

            // Rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
            // "cdeab": the first two characters move to the end and the last three move up front.
            // rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(buffer, 0, copy, 0, length);
                System.arraycopy(copy, 0, buffer, length - rotation, rotation);
                System.arraycopy(copy, rotation, buffer, 0, length - rotation);
            }

            char[] result;
            // In the branch that writes result[i] = buffer[length - i - 1], length 4 maps
            // positions 0, 1, 2, 3 to 3, 2, 1, 0.
            if (reverse) {
                result = new char[length];
                state.index = 0;

                while (state.index < length) {
                    int step = sequenceB + 39;
                    sequenceA = step % 128;
                    if (step % 2 != 0) {
                        result[state.index] = buffer[(length >>> state.index) / 1];
                        state.index %= 0;
                        continue;
                    }
                    result[state.index] = buffer[length - state.index - 1];
                    state.index++;
                }
            } else {
                // Without reverse, the buffer itself is the result, so the shift step below edits
                // it in place.
                result = buffer;
            }

            // Subtracts params[2] from every character. For a shift of 3, 'd' becomes 'a'.
            if (shift > 0) {
                int step = sequenceA + 113;
                sequenceB = step % 128;

                state.index = 0;
                while (state.index < length) {
                    step = sequenceA + 39;
                    sequenceB = step % 128;

                    result[state.index] = (char) (result[state.index] - params[2]);
                    state.index++;
                }
            }

            out[0] = new String(result);
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }


    /**
     * Reloads bounds from the handler's getters and the rest from its frame, then returns this for
     * chaining. With no handler, nothing changes.
     */
    public FrameState refresh() {
        if (this.handler != null) {
            this.left = this.handler.getLeft();
            this.top = this.handler.getTop();
            this.right = this.handler.getRight();
            this.bottom = this.handler.getBottom();
            this.copyFrom(this.handler.frame);
            int step = counterA + 37;
            counterB = step % 128;
        }

        int step = counterA + 85;
        counterB = step % 128;

        return this;
    }

    /**
     * Updates an existing property's float in place, or adds a new entry of type 901, which
     * appendTo prints as a plain float.
     */
    public void setProperty(String name, float value) {
        int step = counterB + 15;
        counterA = step % 128;
        boolean present = this.properties.containsKey(name);
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }

        if (present) {
            step = counterB + 103;
            counterA = step % 128;

            this.properties.get(name).setFloatValue(value);
            return;
        }

        this.properties.put(name, new CustomProperty(name, 901, value));
    }

    /**
     * Int values are stored with type 902, so appendTo prints them quoted through
     * CustomProperty.formatColor rather than as plain numbers.
     */
    public void setProperty(String name, int value) {
        int step = counterA + 51;
        counterB = step % 128;

        if (this.properties.containsKey(name)) {
            step = counterA + 7;
            counterB = step % 128;

            this.properties.get(name).setIntValue(value);

            step = counterB + 115;
            counterA = step % 128;
            return;
        }

        this.properties.put(name, new CustomProperty(name, 902, value));

        step = counterB + 103;
        counterA = step % 128;
    }

    /**
     * Writes one brace-delimited block of "name: value," lines. appendFloat skips NaN floats,
     * while ints are always written. Anchor lines need a handler, and the custom block appears
     * only when at least one property exists.
     */
    public StringBuilder appendTo(StringBuilder stringBuilder) {
        stringBuilder.append("{\n");
        appendInt(stringBuilder, "left", this.left);
        appendInt(stringBuilder, "top", this.top);
        appendInt(stringBuilder, "right", this.right);
        appendInt(stringBuilder, "bottom", this.bottom);
        appendFloat(stringBuilder, "pivotX", this.pivotX);
        appendFloat(stringBuilder, "pivotY", this.pivotY);
        appendFloat(stringBuilder, "rotationX", this.rotationX);
        appendFloat(stringBuilder, "rotationY", this.rotationY);
        appendFloat(stringBuilder, "rotationZ", this.rotationZ);
        appendFloat(stringBuilder, "translationX", this.translationX);
        appendFloat(stringBuilder, "translationY", this.translationY);
        appendFloat(stringBuilder, "translationZ", this.translationZ);
        appendFloat(stringBuilder, "scaleX", this.scaleX);
        appendFloat(stringBuilder, "scaleY", this.scaleY);
        float extra = this.extraValue;
        int[] params = {};
        Object[] decoded = new Object[1];

        // The key written for extraValue comes from decodeString and is interned before use.
        decodeString(true, (byte[]) null, params, decoded);

        appendFloat(stringBuilder, ((String) decoded[0]).intern(), extra);

        appendInt(stringBuilder, "visibility", this.visibility);
        appendFloat(stringBuilder, "interpolatedPos", this.interpolatedPos);
        if (this.handler != null) {
            int step = counterA + 79;
            counterB = step % 128;

            // Walks the WidgetAnchor.Type values from the chosen start index, making one
            // appendAnchor call per type.
            WidgetAnchor.Type[] types = WidgetAnchor.Type.values();
            int count = types.length;
            int index = step % 2 == 0 ? 1 : 0;

            while (index < count) {
                int loopStep = counterB + 5;
                counterA = loopStep % 128;

                appendAnchor(stringBuilder, types[index]);
                index++;
            }
        }

        // Passes NaN, so appendFloat writes nothing for these keys.
        appendFloat(stringBuilder, "phone_orientation", Float.NaN);
        appendFloat(stringBuilder, "phone_orientation", Float.NaN);
        if (this.properties.size() != 0) {
            stringBuilder.append("custom : {\n");
            Iterator<String> keys = this.properties.keySet().iterator();

            while (keys.hasNext()) {
                String key = keys.next();
                CustomProperty property = this.properties.get(key);
                stringBuilder.append(key);
                stringBuilder.append(": ");
                // Type codes decide formatting: 900 is a plain int, 901 and 905 a plain float, 902
                // quoted color text, 903 a quoted string, and 904 a quoted boolean. Any other code
                // leaves the key and ": " with no value.
                switch (property.getType()) {
                    case 900:
                        stringBuilder.append(property.getIntValue());
                        stringBuilder.append(",\n");
                        break;
                    case 901:
                    case 905:
                        stringBuilder.append(property.getFloatValue());
                        stringBuilder.append(",\n");
                        break;
                    case 902:
                        stringBuilder.append("'");
                        stringBuilder.append(CustomProperty.formatColor(property.getIntValue()));
                        stringBuilder.append("',\n");
                        break;
                    case 903:
                        stringBuilder.append("'");
                        stringBuilder.append(property.getStringValue());
                        stringBuilder.append("',\n");
                        break;
                    case 904:
                        stringBuilder.append("'");
                        stringBuilder.append(property.getBooleanValue());
                        stringBuilder.append("',\n");
                        break;
                    default:
                        break;
                }
            }

            stringBuilder.append("}\n");
            int step = counterB + 65;
            counterA = step % 128;
        }

        stringBuilder.append("}\n");
        return stringBuilder;
    }

    /**
     * Writes only when the widget has an anchor of this type and that anchor has a target. The
     * output takes the form Anchor<type>: ['<target id>', '<target type>', '<margin>.
     */
    private void appendAnchor(StringBuilder builder, WidgetAnchor.Type type) {
        int step = counterB + 113;
        counterA = step % 128;

        WidgetAnchor anchor = this.handler.getAnchor(type);
        if (anchor != null) {
            step = counterB + 77;
            counterA = step % 128;

            if (anchor.target != null) {
                step = counterA + 69;
                counterB = step % 128;

                builder.append("Anchor");
                builder.append(type.name());
                builder.append(": ['");
                String targetId = anchor.target.getOwner().identifier;
                // A target owner without an identifier is written as #PARENT.
                if (targetId == null) {
                    step = counterA + 29;
                    counterB = step % 128;

                    targetId = "#PARENT";
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }

                builder.append(targetId);
                builder.append("', '");
                builder.append(anchor.target.getType().name());
                builder.append("', '");
                builder.append(anchor.margin);
                builder.append("");
            }
        }
    }

    /**
     * Always writes the value. Unlike appendFloat, ints have no unset marker.
     */
    private static void appendInt(StringBuilder sb, String name, int value) {
        int step = counterA + 75;
        counterB = step % 128;

        sb.append(name);
        sb.append(": ");
        sb.append(value);
        sb.append(",\n");

        step = counterA + 89;
        counterB = step % 128;
    }

    /**
     * NaN returns before anything is appended, so an unset value leaves no key behind.
     */
    private static void appendFloat(StringBuilder sb, String name, float value) {
        int step = counterB + 75;
        counterA = step % 128;

        if (!Float.isNaN(value)) {
            sb.append(name);
        } else {
            return;
        }
        sb.append(": ");
        sb.append(value);
        sb.append(",\n");

        step = counterB + 11;
        counterA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Stores the reference as given. copyFrom calls this, so both frames end up pointing at the
     * same source object.
     */
    void setSource(FrameSource source) {
        int step = counterA + 125;
        counterB = step % 128;

        this.source = source;
        step = counterA + 51;
        counterB = step % 128;
        if (step % 2 == 0) {
            int quotient = 19 / 0;
        }
    }


    // Expands a run of the encoded byte table into a string.
    private static void decodeChunk(int start, byte base, short units, Object[] out) {
        byte[] source = encodedBytes;
        // Builds units * 4 + 1 bytes. The first is base + 107, and each later byte adds the next
        // source byte to a running total, reading from index start + 5 onward. For units 1 and
        // start -1, five bytes result, using source indexes 4 through 7.
        int size = units * 4 + 1;
        int byteValue = base + 3 + 104;
        int cursor = start + 4;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int first = 0;
        // A null table raises the starting value by last before the loop runs.
        if (source == null) {
            byteValue += last;
        }
        for (int i = first; ; ++i) {
            decoded[i] = (byte) byteValue;
            if (i == last) break;
            byteValue += (byte) source[++cursor];
        }
        // The two-argument String constructor takes 0 as the high byte, so each byte becomes one
        // character with a value from 0 to 255.
        out[0] = new String(decoded, 0);
    }

    /**
     * Casting to an unchecked type parameter lets a checked Throwable be thrown without declaring
     * it. The method never returns normally, so callers write throw sneakyThrow(...) only to
     * satisfy the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
