/*
 * Package-private subclass that gives VideoStrokePaintBase a public no-argument constructor.
 */
package o;

class OverlayVideoStrokePaint extends VideoStrokePaintBase {
  public OverlayVideoStrokePaint() {}
}
