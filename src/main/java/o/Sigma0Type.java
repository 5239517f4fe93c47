package o;

/** The type that Sigma0's decoder classes implement; it declares nothing. */
public interface Sigma0Type {
}
