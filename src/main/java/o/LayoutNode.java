/*
 * Represents one node in a layout dependency graph that resolves to an integer once and then calls
 * update on each listener in dependencies. Its own update waits until every node in targets is
 * resolved and marks itself ready. It then either hands control to the widget or resolves from its
 * single non-dimension target plus a margin. Resolving inside update notifies further listeners,
 * so values spread through the graph as targets settle. Static counters shared by all instances
 * advance on most paths and steer some branches, and toString builds part of its text through a
 * reflective character-decoding helper.
 */
package o;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public class LayoutNode implements NodeListener {
    private static final byte[] nameBytes = {};
    private static final int nameBase = 228;
    /**
     * Four counters shared by every instance; each write stores another counter plus a constant
     * modulo 128, so starting from 0 and 1 they stay within 0 to 127.
     */
    private static int decodeState = 0;
    private static int decodeToggle = 1;
    private static int flowState = 0;
    private static int flowToggle = 1;
    private static char[] encodedChars = {'\u7ee2', '\u7ef0'};
    private static long decodeKey = -6514620809881501085L;
    /**
     * Added to the target's value in update; it is recomputed from marginDependency when one is
     * set, otherwise its current value is used.
     */
    int margin;
    public int value = 0;
    /**
     * Called from update once all targets are resolved, and again at the end when the widget path
     * is not taken, so it can get two update calls in one pass.
     */
    public NodeListener updateDelegate = null;
    /**
     * When true, update stops after notifying the widget instead of resolving from targets; reset
     * recomputes it from counter parity.
     */
    public boolean delegateToWidget = false;
    public boolean ready = false;
    Type type = Type.UNKNOWN;
    /**
     * Multiplies marginDependency's value; with the default of 1 the margin equals that value, and
     * -1 gives a negative offset.
     */
    int marginFactor = 1;
    DimensionNode marginDependency = null;
    /**
     * Once true, further resolve calls are ignored until reset clears it.
     */
    public boolean resolved = false;
    java.util.List<NodeListener> dependencies = new ArrayList();
    /**
     * Every node here must be resolved before update proceeds; only non-dimension ones can supply
     * the value.
     */
    java.util.List<LayoutNode> targets = new ArrayList();
    LayoutWidget widget;

    /**
     * Edge or axis a node stands for; DimensionNode sets one of the two dimension kinds, and
     * toString prints it.
     */
    enum Type {
        UNKNOWN,
        HORIZONTAL_DIMENSION,
        VERTICAL_DIMENSION,
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
        BASELINE
    }

    public LayoutNode(LayoutWidget widget) {
        this.widget = widget;
    }

    /**
     * Concatenates the widget element's name, a decoded piece, the type, a second decoded piece,
     * the value or the word unresolved, then the target and dependency counts, ending with '>'.
     */
    @Override
    public String toString() {
        Object shownValue;
        StringBuilder builder = new StringBuilder().append(this.widget.element.getName());
        Object[] firstPart = new Object[1];
        // Each call yields a one-character string from encodedChars, at offset 0 here and 1 below;
        // intern returns the pooled copy.
        decode(1, '\0', 0, firstPart);
        StringBuilder withType = builder.append(((String) firstPart[0]).intern()).append(this.type);
        Object[] secondPart = new Object[1];
        decode(1, '\0', 1, secondPart);
        StringBuilder withLabel = withType.append(((String) secondPart[0]).intern());
        switch (this.resolved ? 1 : 0) {
            case 1:
                int beforeStep = flowToggle + 107;
                flowState = beforeStep % 128;
                shownValue = Integer.valueOf(this.value);
                int afterStep = flowToggle + 59;
                flowState = afterStep % 128;
                break;
            default:
                shownValue = "unresolved";
                break;
        }
        return withLabel.append(shownValue).append("").append(this.targets.size()).append("").append(this.dependencies.size()).append(">").toString();
    }

    /**
     * A dependency's update may resolve other nodes in turn, so a long chain of nodes deepens the
     * call stack.
     */
    public void resolve(int value) {
        if (!this.resolved) {
            try {
                this.resolved = true;
                this.value = value;
                Iterator<NodeListener> it = this.dependencies.iterator();
                while (true) {
                    switch (it.hasNext() ? 1 : 0) {
                        case 1:
                            int beforeStep = flowState + 61;
                            flowToggle = beforeStep % 128;
                            it.next().update();
                            int afterStep = flowState + 67;
                            flowToggle = afterStep % 128;
                            continue;
                        default:
                            return;
                    }
                }
            } catch (Exception e) {
                // The same exception is rethrown, so a failing listener stops notification of the
                // rest while resolved is already true.
                throw e;
            }
        }
    }

    @Override
    public void update() {
        // Any unresolved target ends the call without marking ready, and a later update retries;
        // an empty list goes straight on.
        Iterator<LayoutNode> it = this.targets.iterator();
        while (true) {
            switch (it.hasNext() ? (char) 2 : '\f') {
                case 2:
                    int checkStep = flowToggle + 115;
                    flowState = checkStep % 128;
                    if (it.next().resolved) {
                        break;
                    } else {
                        return;
                    }
                default:
                    this.ready = true;
                    NodeListener delegate = this.updateDelegate;
                    switch (delegate != null ? (char) 4 : 'C') {
                        case 4:
                            int delegateStep = flowState + 83;
                            flowToggle = delegateStep % 128;
                            delegate.update();
                            break;
                    }
                    if (this.delegateToWidget) {
                        int widgetStep = flowToggle + 65;
                        flowState = widgetStep % 128;
                        this.widget.onNodeUpdated();
                        return;
                    }
                    // The single non-dimension target, if there is exactly one
                    Iterator<LayoutNode> candidates = this.targets.iterator();
                    int count = 0;
                    LayoutNode target = null;
                    // Counts non-dimension targets and keeps the last one seen; with two or more,
                    // the count check below skips resolving.
                    while (candidates.hasNext()) {
                        LayoutNode next = candidates.next();
                        if (!(next instanceof DimensionNode)) {
                            count++;
                            target = next;
                        }
                    }
                    switch (target != null ? (char) 0 : '7') {
                        case '7':
                            break;
                        default:
                            int targetStep = flowState + 11;
                            flowToggle = targetStep % 128;
                            // Example: target value 100, marginFactor -1 and marginDependency
                            // value 8 give margin -8 and resolve(92).
                            if (count == 1 && target.resolved) {
                                int marginStep = flowToggle + 37;
                                flowState = marginStep % 128;
                                DimensionNode dependency = this.marginDependency;
                                if (marginStep % 2 != 0) {
                                    // Throws ArithmeticException on an odd counter
                                    int failure = 89 / 0;
                                }
                                if (dependency != null) {
                                    int resolvedStep = flowState + 121;
                                    flowToggle = resolvedStep % 128;
                                    // An unresolved margin dependency ends the call before
                                    // resolving and before the final delegate call; a later update
                                    // retries.
                                    if (!dependency.resolved) {
                                        return;
                                    }
                                    this.margin = this.marginFactor * this.marginDependency.value;
                                }
                                // resolve does nothing if this node is already resolved, so
                                // repeated updates keep the first value.
                                resolve(target.value + this.margin);
                                int afterStep = flowState + 59;
                                flowToggle = afterStep % 128;
                            }
                            break;
                    }
                    NodeListener lastDelegate = this.updateDelegate;
                    switch (lastDelegate != null ? (char) 2 : '\t') {
                        case 2:
                            lastDelegate.update();
                            return;
                        default:
                            return;
                    }
            }
        }
    }

    // Decodes characters of encodedChars through reflectively loaded helpers
    private static void decode(int length, char key, int offset, Object[] out) {
        // Two passes over length positions. The first turns each character into a long through one
        // cached reflective method, mixes it with decodeKey, the position and key through a
        // second, and stores it. The second pass narrows each stored long to a char. A third
        // cached method is invoked after each position in both passes, and the loops end only as
        // cursor.index advances.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int step = decodeState + 101;
                decodeToggle = step % 128;
                int position = cursor.index;
                char encoded = encodedChars[cursor.index + offset];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    // Methods are cached in ReflectCache.methods under fixed integer keys, so
                    // class loading and lookup happen only when the key is missing.
                    Object method = ReflectCache.methods.get(-1906896943);
                    if (method == null) {
                        Class type = (Class) ReflectCache.loadClass('\u8dcc', 1202, 60);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectCache.methods.put(-1906896943, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // the cause is rethrown so callers see the original exception.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                long index = cursor.index;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = decodeKey;
                    args[1] = index;
                    args[0] = charValue;
                    Object method = ReflectCache.methods.get(-1618389283);
                    if (method == null) {
                        method = ((Class) ReflectCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectCache.methods.put(-1618389283, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                values[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectCache.methods.get(-583565890);
                    if (method == null) {
                        Class type = (Class) ReflectCache.loadClass('\0', 456, 37);
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            char[] chars = new char[values.length];
            cursor.index = 0;
            int charsStep = decodeState + 69;
            decodeToggle = charsStep % 128;
            while (cursor.index < length) {
                chars[cursor.index] = (char) values[cursor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectCache.methods.get(-583565890);
                    if (method == null) {
                        Class type = (Class) ReflectCache.loadClass('\0', 456, 37);
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int advance = decodeToggle + 41;
                decodeState = advance % 128;
            }
            out[0] = new String(chars);
        } catch (Throwable failure) {
            // Any Throwable, checked ones included, leaves through sneakyThrow without a throws
            // clause.
            throw sneakyThrow(failure);
        }
    }

    /**
     * A listener added after this node is resolved gets one immediate update, so it need not be
     * registered before resolve.
     */
    public void addDependency(NodeListener dependency) {
        int step = flowToggle + 69;
        flowState = step % 128;
        this.dependencies.add(dependency);
        if (step % 2 != 0) {
            // Throws ArithmeticException on an odd counter
            int failure = 64 / 0;
        }
        if (this.resolved) {
            dependency.update();
            int afterStep = flowToggle + 5;
            flowState = afterStep % 128;
        }
    }

    /**
     * Clears links and resolution state so the node can be reused; margin, marginFactor,
     * marginDependency, updateDelegate and type keep their values.
     */
    public void reset() {
        // With flowState 0, step is 95, which is odd, so delegateToWidget becomes false; afterStep
        // is then 31.
        int step = flowState + 95;
        flowToggle = step % 128;
        this.targets.clear();
        this.dependencies.clear();
        this.resolved = false;
        this.value = 0;
        this.ready = false;
        // The delegation flag follows the counter parity
        this.delegateToWidget = step % 2 == 0;
        int afterStep = flowState + 31;
        flowToggle = afterStep % 128;
        if (afterStep % 2 == 0) {
            // Throws ArithmeticException on an even counter
            int failure = 81 / 0;
        }
    }

    // Builds a reflective member name from nameBytes
    private static void buildName(int base, int offset, short count, Object[] out) {
        // Writes 1 - count*4 bytes, the first from base*4 + 112 shifted by position when source is
        // null, each later one adding the next source delta; with count 0, as in decode, one byte
        // is written and source is never read.
        byte[] source = nameBytes;
        int current = base * 4 + 112;
        int length = 1 - count * 4;
        int position = 4 - offset * 2;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            current = position + current;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            result[index] = (byte) current;
            if (nextIndex == length) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                // each byte maps to a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index = nextIndex;
            current += delta;
            position++;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
