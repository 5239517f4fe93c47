/*
 * A subtype of ConfigListener that declares no methods of its own.
 */
package o;

public interface HighQualityModeListener extends ConfigListener {
}
