/*
 * Final subclass of BaseCapturePainter that adds no members of its own.
 */
package o;

public final class CaptureAreaPainter extends BaseCapturePainter {
}
