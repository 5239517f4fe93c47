/*
 * Immutable entry pairing a Transformer with an Integer id, built from an EntrySource. The
 * constructor here always leaves secondaryId and flag null, and equals and hashCode work only from
 * the first two fields, treating the other two as null.
 */
package app;

public final class TransformerEntry {
    private final Transformer transformer;
    private final Integer primaryId;
    private final Integer secondaryId;
    private final Boolean flag;

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof TransformerEntry) {
                TransformerEntry other2 = (TransformerEntry) other;
                if (EqualityUtils.areEqual(this.transformer, other2.transformer)) {
                    if (EqualityUtils.areEqual(this.primaryId, other2.primaryId)) {
                        // Rather than comparing fields, this checks that the other entry's
                        // secondaryId and flag are null, which holds for entries built by the
                        // constructor here.
                        if (EqualityUtils.areEqual(null, other2.secondaryId)) {
                            if (EqualityUtils.areEqual(null, other2.flag)) {
                                return true;
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Passes null for the last two fields, matching equals, so equal entries give equal
        // hashes.
        return EqualityUtils.hashOf(this.transformer, this.primaryId, null, null);
    }

    public final Integer primaryId() {
        return this.primaryId;
    }

    public final Transformer transformer() {
        return this.transformer;
    }

    /**
     * Both values are read from source through static EntrySource accessors rather than through
     * the instance.
     */
    TransformerEntry(EntrySource source, ConstructorMarker marker) {
        this.transformer = EntrySource.transformerOf(source);
        this.primaryId = EntrySource.primaryIdOf(source);
        this.secondaryId = null;
        this.flag = null;
    }
}
