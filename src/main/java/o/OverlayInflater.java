/*
 * Final class that adds nothing to OverlayInflaterBase.
 */
package o;

public final class OverlayInflater
  extends OverlayInflaterBase
{}
