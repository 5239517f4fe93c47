/*
 * Tells whether a described class is a normal class or a proxy class.
 */
package o;

public enum ClassKind {
   NORMALCLASS,
   PROXYCLASS;
}
