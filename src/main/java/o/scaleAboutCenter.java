/*
 * Declares no methods or constants, so implementing it adds only a type.
 */
package o;

public interface scaleAboutCenter {
}
