/*
 * Supplies DigestHolder instances as an InstanceFactory, with get delegating to write.
 */
package o;

import shared.InstanceProvider;

public final class ETSIQCObjectIdentifiers implements InstanceFactory<DigestHolder> {
    private InstanceProvider<DSTU7564DigestDSTU7564> digestProvider;

    @Override
    public Object get() {
        return write();
    }

    public DigestHolder write() {
        InstanceProvider<DSTU7564DigestDSTU7564> provider = this.digestProvider;
        throw new NullPointerException();
    }

    /**
     * Wraps the given digest in a new DigestHolder without using any instance state.
     */
    public static DigestHolder read(DSTU7564DigestDSTU7564 digest) {
        return new DigestHolder(digest);
    }
}
