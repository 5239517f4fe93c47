/*
 * Interface that adds no members of its own to BaseContract.
 */
package o;

import app.BaseContract;

public interface ViewModelKeys extends BaseContract {
    // No contents
}
