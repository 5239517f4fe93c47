package o;

/**
 * TimeStampResp casts its component to this type to inject dumpAsString.
 */
public interface outputApplicationSpecific {
    void read(dumpAsString activity);
}
