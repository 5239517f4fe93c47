package o;

/**
 * Supplier of one flag's value: each call of {@link #IconCompatParcelizer()} fetches the value
 * anew (the flag suppliers of this package implement it).
 */
public interface MRZDetectorGoogleExternalSyntheticLambda1 {
    Object IconCompatParcelizer();
}
