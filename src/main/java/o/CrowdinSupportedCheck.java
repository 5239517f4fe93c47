/*
 * Declares an empty final class whose only member is the implicit default constructor.
 */
package o;

public final class CrowdinSupportedCheck {

}
