/*
 * Abstract base that implements BaseContract and adds no members.
 */
package o;

import app.BaseContract;

public abstract class AbstractContract implements BaseContract {
}
