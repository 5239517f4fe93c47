package o;

/** The callback that SkeinHMacKeyGenerator_512_384 is handed; it declares no members of its own. */
public interface SkeinHMacKeyGenerator_512_128 {
}
