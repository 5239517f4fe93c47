/*
 * Marker type for input descriptions that adds nothing to its base interface.
 */
package o;

public interface InputDescription extends BaseInputDescription {
}
