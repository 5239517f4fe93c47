/*
 * Interface adding no members to the one it extends.
 */
package o;

public interface handleProcessWork extends getPendingJobs {

}
