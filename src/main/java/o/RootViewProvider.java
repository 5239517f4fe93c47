/*
 * Declares one method returning an Android View as a root.
 */
package o;

import android.view.View;

public interface RootViewProvider
{
    View getRoot();
}
