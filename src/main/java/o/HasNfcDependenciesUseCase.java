/*
 * Bridges Gson's streaming reader and writer to its JsonElement tree and adapts any Appendable
 * into a java.io.Writer. One read parses a single value through Gson's built-in JsonElement
 * adapter, another writes a tree back through that same adapter, and the third returns a Writer
 * unchanged or wraps any other Appendable. The wrapper forwards each call straight to its target
 * and, for char-array writes, lets the target read the caller's array through a reusable
 * CharSequence view instead of a copied String.
 */
package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class HasNfcDependenciesUseCase {
    /**
     * Reads one whole value and maps each failure to a Gson exception. Malformed text, an
     * unconvertible number, or input ending mid-value become JsonSyntaxException; any other I/O
     * failure becomes JsonIOException. Input with no token at all returns
     * JsonNull.INSTANCE instead of failing.
     */
    public static JsonElement read(JsonReader accessnfcpropertiestobinaryresult) throws com.google.gson.JsonParseException {
        // Starts true and is cleared only once peek succeeds, which lets the EOF handler tell an
        // empty input apart from one that stops partway through a value.
        boolean isEmpty = true;
        JsonElement result;
        try {
            // peek forces the first token to be read, so empty input throws EOFException here
            // while isEmpty is still true.
            accessnfcpropertiestobinaryresult.peek();
            isEmpty = false;
            result = TypeAdapters.JSON_ELEMENT.read(accessnfcpropertiestobinaryresult);
        } catch (EOFException e) {
            // Input ended before the first token: treat it as an empty document
            if (!isEmpty) {
                // A token was already seen, so EOF means a truncated value such as "[1," and is
                // reported as a syntax error.
                throw new com.google.gson.JsonSyntaxException(e);
            }
            result = JsonNull.INSTANCE;
        } catch (com.google.gson.stream.MalformedJsonException e) {
            // MalformedJsonException and EOFException are subclasses of IOException, so they must
            // be caught before the general IOException clause or Java rejects the later catch as
            // unreachable.
            throw new com.google.gson.JsonSyntaxException(e);
        } catch (IOException e) {
            throw new com.google.gson.JsonIOException(e);
        } catch (NumberFormatException e) {
            // NumberFormatException is unchecked and arises when a number token cannot be
            // converted.
            throw new com.google.gson.JsonSyntaxException(e);
        }
        return result;
    }

    /**
     * The arguments run element first and writer second, the reverse of the adapter's own
     * write(writer, value) order.
     */
    public static void read(JsonElement accessgetbarcodevalidationsuspenderp, JsonWriter isdocumentnfcclassifiedonfido_capture_sdk_core_release) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(isdocumentnfcclassifiedonfido_capture_sdk_core_release, accessgetbarcodevalidationsuspenderp);
    }

    /**
     * A Writer passes through unchanged so its own flush and close still work; any other
     * Appendable gets a wrapper whose flush and close do nothing.
     */
    public static Writer read(Appendable appendable) {
        if (appendable instanceof Writer) {
            return (Writer) appendable;
        }
        return new AppendableWriter(appendable);
    }

    static final class AppendableWriter extends Writer {
        /**
         * One view object is reused across every char-array write and keeps a reference to the
         * last array it was given.
         */
        private final CharArrayCharSequence buffer = new CharArrayCharSequence((byte) 0);
        private final Appendable target;

        AppendableWriter(Appendable appendable) {
            this.target = appendable;
        }

        /**
         * Appendable takes an end index, so offset and length become start and end: write(arr, 2,
         * 3) appends positions 2 to 4 with end 5.
         */
        public final void write(char[] cArr, int i, int i2) throws IOException {
            this.buffer.setChars(cArr);
            this.target.append(this.buffer, i, i2 + i);
        }

        public final void write(int i) throws IOException {
            // Casting to char keeps the low 16 bits of the int, as Writer.write(int) requires.
            this.target.append((char) i);
        }

        public final void write(String str, int i, int i2) throws IOException {
            // Without this check a null string would reach Appendable.append, which treats a null
            // sequence as the text "null".
            Objects.requireNonNull(str);
            this.target.append(str, i, i2 + i);
        }

        /**
         * Returns the wrapper, not the target, so chained calls keep going through the wrapper.
         */
        public final Writer append(CharSequence charSequence) throws IOException {
            this.target.append(charSequence);
            return this;
        }

        public final Writer append(CharSequence charSequence, int i, int i2) throws IOException {
            this.target.append(charSequence, i, i2);
            return this;
        }

        public final void flush() {
        }

        public final void close() {
        }

        /**
         * Exposes the whole array rather than just the written slice; the start and end passed to
         * the target's append select the slice.
         */
        static final class CharArrayCharSequence implements CharSequence {
            private char[] chars;
            private String cached;

            private CharArrayCharSequence() {
            }

            CharArrayCharSequence(byte b) {
                this();
            }

            public final int length() {
                return this.chars.length;
            }

            public final char charAt(int i) {
                return this.chars[i];
            }

            /**
             * Copies the range into a new String of i2 - i characters rather than sharing the
             * array.
             */
            public final CharSequence subSequence(int i, int i2) {
                return new String(this.chars, i, i2 - i);
            }

            /**
             * Builds the String only once per array and reuses it until setChars replaces the
             * array.
             */
            public final String toString() {
                if (this.cached == null) {
                    this.cached = new String(this.chars);
                }
                return this.cached;
            }

            void setChars(char[] cArr) {
                this.chars = cArr;
                // Clearing the cache is needed, or toString would return the previous array's text
                // for the new one.
                this.cached = null;
            }
        }
    }
}
