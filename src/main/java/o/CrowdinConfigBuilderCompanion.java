/*
 * Read-only contract for an active flag, a count, a timeout, a rate and a name.
 */
package o;

public interface CrowdinConfigBuilderCompanion{

	boolean isActive();

	long getCount();

	long getTimeout();

	double getRate();

	String getName();
}
