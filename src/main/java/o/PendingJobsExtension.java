/*
 * Adds no members of its own; it only extends BaseInterface.
 */
package o;

public interface PendingJobsExtension extends BaseInterface {

}
