/*
 * Declares an empty interface with no members, usable only as a type marker.
 */
package o;

public interface DSTU7564HashMac256 {
}
