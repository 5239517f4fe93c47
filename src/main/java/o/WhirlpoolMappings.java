package o;

/** The mappings that DRBG writes; its callers only pass it on. */
public interface WhirlpoolMappings {
}
