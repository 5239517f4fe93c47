/*
 * Has no members. KeyFactorySpiECGOST3410 creates instances of it as view data.
 */
package o;

public final class KeyFactorySpiECDHC {
}
