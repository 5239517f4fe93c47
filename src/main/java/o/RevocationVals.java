/*
 * Empty final class that RevocationRefs returns as its default view data.
 */
package o;

public final class RevocationVals {}
