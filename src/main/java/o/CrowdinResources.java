/*
 * A single boolean switch with no other state.
 */
package o;

public interface CrowdinResources{
	boolean isEnabled();
}
