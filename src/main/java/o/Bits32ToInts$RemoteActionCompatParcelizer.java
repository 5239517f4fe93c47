/*
 * Clamps or shifts positions by the length of source.
 */
package o;

public final class Bits32ToInts$RemoteActionCompatParcelizer implements isLayoutSuppressed {
    final getLiveDataInternal source;
    final Bits32ToInts owner;

    Bits32ToInts$RemoteActionCompatParcelizer(getLiveDataInternal source, Bits32ToInts owner) {
        this.source = source;
        this.owner = owner;
    }

    @Override
    public int read(int n) {
        return n > this.source.length() ? this.source.length() : n;
    }

    @Override
    public int write(int n) {
        // Positions past the source's end move to its length plus that of
        // Bits32ToInts.read(owner). With a source length of 5, write(3) is 3 and write(7) is 5
        // plus that length.
        return n > this.source.length() ? this.source.length() + Bits32ToInts.read(this.owner).length() : n;
    }
}
