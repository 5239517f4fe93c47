/*
 * Abstract pair of accessors: one supplies an Android Context, the other a getTemporalInterval.
 */
package o;

import android.content.Context;

abstract class getMaximumMergeDelayannotations {
    abstract Context write();

    abstract getTemporalInterval read();
}
