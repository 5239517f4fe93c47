package o;

/** The binary that BinaryHandler handles; its callers only pass it on. */
public interface ECBinary {
}
