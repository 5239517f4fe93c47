/*
 * An immutable triple of two PairedCharacter values and a PatternMatch, with value-based equals
 * and hashCode. Any of the three may be null, and every method handles null without throwing.
 * toString shows the writer only through its integer value().
 */
package o;

import java.util.Objects;

final class NativeDetector_Factory {
    private final PairedCharacter library;
    private final PairedCharacter readLibrary;
    private final PatternMatch writer;

    NativeDetector_Factory(PairedCharacter library, PairedCharacter readLibrary, PatternMatch writer) {
        this.library = library;
        this.readLibrary = readLibrary;
        this.writer = writer;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[ ");
        sb.append(this.library);
        sb.append(" , ");
        sb.append(this.readLibrary);
        sb.append(" : ");
        PatternMatch writer = this.writer;
        // Output looks like "[ a , b : 7 ]", where 7 is writer.value(), or "[ a , b : null ]" when
        // there is no writer.
        sb.append(writer == null ? "null" : Integer.valueOf(writer.value()));
        sb.append(" ]");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof NativeDetector_Factory) {
            NativeDetector_Factory nativeDetector_Factory = (NativeDetector_Factory) obj;
            // Objects.equals treats two nulls as equal, so triples with matching null fields
            // compare equal.
            return Objects.equals(this.library, nativeDetector_Factory.library) && Objects.equals(this.readLibrary, nativeDetector_Factory.readLibrary) && Objects.equals(this.writer, nativeDetector_Factory.writer);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode maps null to 0. All three fields feed the hash, so it stays consistent
        // with equals.
        return Objects.hashCode(this.library) ^ Objects.hashCode(this.readLibrary) ^ Objects.hashCode(this.writer);
    }

    boolean isReadLibraryNull() {
        return this.readLibrary == null;
    }

    PairedCharacter readLibrary() {
        return this.readLibrary;
    }

    PairedCharacter library() {
        return this.library;
    }

    PatternMatch writer() {
        return this.writer;
    }
}
