/*
 * Empty final class with no members or behaviour.
 */
package sdk;

public final class LeftoverVideoFiles {}
