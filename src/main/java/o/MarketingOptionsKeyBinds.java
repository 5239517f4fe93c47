/*
 * Marker interface adding no members of its own to MarketingOptionsKey.
 */
package o;

public interface MarketingOptionsKeyBinds extends MarketingOptionsKey {
}
