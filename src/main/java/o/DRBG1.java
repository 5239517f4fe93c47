package o;

/** The generator that DRBG3 writes; its callers only pass it on. */
public interface DRBG1 {
}
