/*
 * Empty interface with no methods; types only implement it as a marker.
 */
package o;

public interface readNfcTaglambda3 {

}
