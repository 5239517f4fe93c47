/*
 * Declares an empty public class with no members.
 */
package o;

public class InsurerLogo {

}
