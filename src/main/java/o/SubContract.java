/*
 * Marker interface that extends BaseContract and declares no members of its own.
 */
package o;

import app.BaseContract;

public interface SubContract extends BaseContract {
}
