package o;

/**
 * The type that the entry point hands out (KeccakDigest288) and that Blake2bBlake2b384 implements; it declares no
 * members of its own.
 */
public interface engineReset {
}
