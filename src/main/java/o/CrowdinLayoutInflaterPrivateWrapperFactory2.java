/*
 * A single boolean switch; CrowdinPreferences casts its supplied value to this type.
 */
package o;

public interface CrowdinLayoutInflaterPrivateWrapperFactory2{

	boolean isEnabled();
}
