/*
 * Blends two positions by interpolating their x and y coordinates separately with the same
 * progress value, returning a new Position.
 */
package o;

import app.Interpolation;

public final class PositionInterpolator {

    /** Linearly interpolates between two positions. */
    public static final Position lerp(Position first, Position second, float progress) {
        return new Position(
                Interpolation.lerp(first.getX(), second.getX(), progress),
                Interpolation.lerp(first.getY(), second.getY(), progress));
    }
}
