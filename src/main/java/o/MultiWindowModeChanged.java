/*
 * Marker interface adding nothing beyond the getComponent accessor from ComponentHolder.
 */
package o;

public interface MultiWindowModeChanged extends ComponentHolder {
}
