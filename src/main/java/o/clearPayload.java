/*
 * Passes the three floats to getStmt.read and hands that result to addChangePayload.
 */
package o;

public final class clearPayload {
    public static final float RemoteActionCompatParcelizer(float f, float f2, float f3) {
        return addChangePayload.RemoteActionCompatParcelizer(getStmt.read(f, f2, f3));
    }
}
