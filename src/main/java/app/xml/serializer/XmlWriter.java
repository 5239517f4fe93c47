/*
 * Builds an XML document as text in a StringBuilder from handler callbacks for namespaces, start
 * tags and end tags, beginning with the XML declaration written by the constructor. Namespace
 * declarations go into a prefix registry. Those added since the last start tag are written onto
 * the next start tag and then cleared. After a start tag the element stays open (tagOpen), so an
 * end tag can close it as an empty element, while a following start tag first finishes it with ">"
 * and a newline. Callers must pair every startTag with an endTag so that depth and tagOpen stay
 * consistent.
 */
package app.xml.serializer;

import app.xml.attribute.Attribute2;
import app.xml.attribute.ClosingTag;
import app.xml.attribute.KeyValue;
import app.xml.attribute.KeyValueEntry;
import app.xml.attribute.OpeningTag;

import app.xml.text.CharEscaper;
import app.xml.text.EscapeUtils;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.DecodeState;
import o.ReflectionCache;

/**
 * An implementation of the {@link XmlHandler} that serializes the visited elements into a string
 */
public class XmlWriter implements XmlHandler {
    /**
     * Key and table values used only by decodeString and decodeName; the code shown reads them but
     * never assigns them.
     */
    private static final byte[] NAME_DATA = {};
    private static int writeKey = -1267304684;
    private static int seedKey = -178376885;
    private static int readKey = -365511759;
    private static short[] cipherShorts;
    private static byte[] cipherBytes = new byte[]{'^', '^', '^'};

    /**
     * The output string being built.
     */
    public StringBuilder output;
    /**
     * The current depth in tree.
     */
    public int depth = 0;
    /**
     * Holds two lists: declared pairs, which lookup resolves prefixes against, and pending pairs,
     * which the next start tag writes out.
     */
    public PrefixRegistry store;
    /**
     * True from a start tag until the next start or end tag; endTag uses it to choose between "
     * />" and a full closing tag.
     */
    public boolean tagOpen;

    /**
     * Create a new writer.
     */
    public XmlWriter() {
        output = new StringBuilder();
        // Written before any callback, so even a writer that visits nothing produces the
        // declaration line.
        output.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");

        store = new PrefixRegistry();
    }

    @Override
    public void addNamespace(KeyValueEntry pair) {
        // The same pair goes into both lists: declared keeps it available for lookups, and pending
        // queues it to be written once on the next start tag.
        PrefixRegistry.PrefixPair entry = new PrefixRegistry.PrefixPair(pair.key, pair.value);
        store.declared.add(entry);
        store.pending.add(entry);
    }

    @Override
    public void removeNamespace(KeyValue pair) {
        // A new pair is built from the key and value, so removal depends on the equality
        // PrefixRegistry.PrefixPair defines. A namespace added and removed before the next start
        // tag is never written.
        PrefixRegistry.PrefixPair entry = new PrefixRegistry.PrefixPair(pair.key, pair.value);
        store.declared.remove(entry);
        store.pending.remove(entry);
    }

    @Override
    public void startTag(OpeningTag tag) {
        // The previous start tag is still open and now gains a child, so it is finished here
        // rather than self-closed later.
        if (tagOpen) {
            output.append(">\n");
        }
        // Post-increment indents by the depth before this element. The root at depth 0 gets no
        // tab, its child gets one, and depth becomes one deeper for the children of this element.
        int indent = depth++;
        for (int i = 0; i < indent; i++) {
            output.append("\t");
        }
        output.append('<');

        if (tag.prefix != null) {
            // Falls back to the raw prefix when the registry has no mapping for it.
            String mapped = store.lookup(tag.prefix);
            if (mapped == null) {
                mapped = tag.prefix;
            }
            StringBuilder line = output.append(mapped);
            Object[] decoded = new Object[1];
            // A fixed fragment produced at run time goes between the prefix and the local name.
            // endTag appends the same call, so opening and closing names match.
            decodeString(-526947509, (byte) 0, -1093163082, (short) 98, -20, decoded);
            line.append(((String) decoded[0]).intern());
        }
        output.append(tag.localName);

        // namespaces declared since the previous start tag are written on this one
        List<PrefixRegistry.PrefixPair> pending;
        // Copying and then clearing means each pending declaration appears on exactly one start
        // tag. The loop iterates the copy, not the list that was just emptied.
        if (!store.pending.isEmpty()) {
            pending = new ArrayList<>();
            pending.addAll(store.pending);
            store.pending.clear();
        } else {
            pending = Collections.emptyList();
        }
        for (PrefixRegistry.PrefixPair p : pending) {
            StringBuilder line = output.append("")
                    .append(p.key).append("=\"").append(p.value);
            Object[] decoded = new Object[1];
            // Another run-time fragment follows each declaration's key and value.
            decodeString(-526947533, (byte) 0, -1093163082, (short) 14, -20, decoded);
            line.append(((String) decoded[0]).intern());
        }
        // Set before the attributes are written; they still land inside this tag because nothing
        // here appends the closing ">".
        tagOpen = true;

        for (Attribute2 attr : tag.attributes.attributes) {
            Object[] separator = new Object[1];
            // This fragment is appended for every attribute, including one that is then skipped
            // because its value is null or empty.
            decodeString(-526947535, (byte) 0, -1093163082, (short) -23, -20, separator);
            output.append(((String) separator[0]).intern());
            // Resolves the attribute's namespace through the registry, keeping the namespace text
            // itself when no prefix is mapped.
            String prefix = store.lookup(attr.namespace);
            if (prefix == null) {
                prefix = attr.namespace;
            }

            String text = attr.value;
            CharEscaper escaper = EscapeUtils.escaper;
            String value;
            if (text != null) {
                try {
                    // Initial capacity of twice the input length leaves room for escapes that
                    // lengthen the text.
                    Writer writer = new StringWriter(text.length() << 1);
                    int length = text.length();
                    int index = 0;
                    while (index < length) {
                        // A nonzero result is treated as a count of code points the escaper
                        // handled. The loop below advances by each one's char count, so consuming
                        // one surrogate pair moves index by 2.
                        int consumed = escaper.translate(text, index, writer);
                        if (consumed == 0) {
                            // no escape applies, copy the code point unchanged
                            char[] chars = Character.toChars(Character.codePointAt(text, index));
                            writer.write(chars);
                            index += chars.length;
                            continue;
                        }
                        for (int i = 0; i < consumed; i++) {
                            index += Character.charCount(Character.codePointAt(text, index));
                        }
                    }
                    value = writer.toString();
                } catch (IOException e) {
                    // StringWriter does no real I/O, so the checked exception is only wrapped as
                    // unchecked.
                    throw new RuntimeException(e);
                }
            } else {
                value = null;
            }

            // An attribute whose escaped value is null or empty is left out entirely. An empty or
            // null prefix writes the bare name, for example name="v".
            if (value != null && !value.isEmpty()) {
                if (prefix != null && !prefix.isEmpty()) {
                    output.append(prefix).append(':');
                }
                output.append(attr.name).append('=').append('"').append(value).append('"');
            }
        }
    }

    @Override
    public void endTag(ClosingTag tag) {
        // Decrementing first gives the closing tag the same indentation its start tag received.
        depth--;

        // tagOpen is false here only when a child closed since this start tag, so the element gets
        // a separate indented closing tag.
        if (!tagOpen) {
            for (int i = 0; i < depth; i++) {
                output.append("\t");
            }
            output.append("</");

            if (tag.prefix != null) {
                String mapped = store.lookup(tag.prefix);
                if (mapped == null) {
                    mapped = tag.prefix;
                }
                StringBuilder line = output.append(mapped);
                Object[] decoded = new Object[1];
                decodeString(-526947509, (byte) 0, -1093163082, (short) 98, -20, decoded);
                line.append(((String) decoded[0]).intern());
            }
            output.append(tag.localName);
            output.append(">\n");
        } else {
            // No child was written, so the still-open start tag is closed as an empty element.
            output.append(" />\n");
        }
        // Cleared so the parent, which now has a child, will use the full closing form.
        tagOpen = false;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code result[0]}.
     */
    private static void decodeString(int key, byte mask, int offset, short shift, int lengthSeed, Object[] result) {
        // Every failure, including checked reflection exceptions, is rethrown unchanged through
        // sneakyThrow, so the method declares none.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seed = seedKey;
            int length;
            try {
                // Helper methods are resolved reflectively once per integer id and cached in
                // ReflectionCache.methods; later calls reuse the cached Method.
                Object method = ReflectionCache.methods.get(-2013912985);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                    Object[] name = new Object[1];
                    decodeName((byte) 0, (byte) 0, (byte) NAME_DATA.length, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-2013912985, method);
                }
                length = (Integer) ((Method) method).invoke(null, lengthSeed, seed);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException;
                // rethrowing the cause surfaces the original exception instead.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A length of -1 from the helper selects a second path that derives the length from
            // the static tables.
            boolean negative = length == -1;
            if (negative) {
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] mapped = new byte[count];
                    for (int i = 0; i < count; i++) {
                        byte current = bytes[i];
                        byte converted;
                        try {
                            Object method = ReflectionCache.methods.get(26780931);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                Object[] name = new Object[1];
                                decodeName((byte) 0, (byte) 0, (byte) 3, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(26780931, method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, (int) current);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[i] = converted;
                    }
                    bytes = mapped;
                }

                if (bytes != null) {
                    byte[] table = cipherBytes;
                    int write = writeKey;
                    int position;
                    try {
                        Object method = ReflectionCache.methods.get(-2013912985);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) NAME_DATA.length, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-2013912985, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, offset, write);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (table[position] ^ 0x264559edf55e2f5eL)
                            + (int) (seedKey ^ 0x264559edf55e2f5eL));
                } else {
                    length = (short) ((short) (int) (cipherShorts[(int) (writeKey
                            ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                            + (int) (seedKey ^ 0x264559edf55e2f5eL));
                }
            }

            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                int start = (int) (writeKey ^ 0x264559edf55e2f5eL) + (offset + length - 2);
                state.index = (negative ? 1 : 0) + start;
                int read = readKey;
                Object appended;
                try {
                    Object method = ReflectionCache.methods.get(-225920088);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(-225920088, method);
                    }
                    appended = ((Method) method).invoke(null, state, key, read, builder);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;

                byte[] bytes = cipherBytes;
                byte[] decoded;
                if (bytes != null) {
                    int count = bytes.length;
                    decoded = new byte[count];
                    for (int i = 0; i < count; i++) {
                        decoded[i] = (byte) (int) (bytes[i] ^ 0x264559edf55e2f5eL);
                    }
                } else {
                    decoded = bytes;
                }
                boolean useBytes = decoded != null;

                state.count = 1;
                // Produces length - 1 more characters while state.index walks backward through the
                // table.
                while (state.count < length) {
                    if (useBytes) {
                        state.current = (char) (((byte) ((byte) (int) (cipherBytes[state.index--]
                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    } else {
                        state.current = (char) (((short) ((short) (int) (cipherShorts[state.index--]
                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // The caller reads its string from result[0]; this array is the only output channel.
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeName(byte offsetSeed, byte lengthSeed, int valueSeed, Object[] result) {
        // The string length is 1 - 4 * lengthSeed. With lengthSeed 0 the length is 1, so the loop
        // writes one byte and returns before it reads any entry of NAME_DATA.
        int value = 110 - valueSeed * 2;
        byte[] data = NAME_DATA;
        int start = offsetSeed * 4 + 4;
        int length = 1 - lengthSeed * 4;
        byte[] chars = new byte[length];
        int written;
        int position;
        if (data == null) {
            written = 0;
            position = start;
            position++;
            value = length + start;
        } else {
            written = 0;
            position = start;
        }
        while (true) {
            int next = written + 1;
            chars[written] = (byte) value;
            if (next == length) {
                // This String constructor turns each byte into a char with a high byte of zero.
                result[0] = new String(chars, 0);
                return;
            }
            // Each later byte is the previous value plus the next step read from NAME_DATA.
            byte step = data[position];
            written = next;
            position++;
            value += step;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so any Throwable escapes undeclared. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)" so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
