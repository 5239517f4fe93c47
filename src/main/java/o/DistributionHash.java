/*
 * Declares two parameterless boolean queries, RemoteActionCompatParcelizer and write, for
 * implementers.
 */
package o;

public interface DistributionHash {
    boolean RemoteActionCompatParcelizer();

    boolean write();
}
