package o;

/** The target that DSAEncoding makes deterministic; its callers only pass it on. */
public interface DeterministicTarget {
}
