/*
 * Declares one callback that hands a DeterministicTarget to its implementer.
 */
package o;

public interface DSAEncoding {
    void setDeterministic(DeterministicTarget target);
}
