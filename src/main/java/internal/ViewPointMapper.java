/*
 * Callback contract taking a View and a float array.
 */
package internal;

import android.view.View;

interface ViewPointMapper {
    void read(View view, float[] values);
}
