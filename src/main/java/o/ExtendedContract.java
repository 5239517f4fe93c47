/*
 * Interface that extends BaseContract without adding any members.
 */
package o;

import app.BaseContract;

public interface ExtendedContract extends BaseContract {
}
