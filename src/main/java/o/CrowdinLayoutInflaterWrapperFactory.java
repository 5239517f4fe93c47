/*
 * Reports two separate switches, a primary one and a secondary one.
 */
package o;

public interface CrowdinLayoutInflaterWrapperFactory{

	boolean isPrimaryEnabled();

	boolean isSecondaryEnabled();
}
