/*
 * Strategy that decides the motion mode to use from a Context.
 */
package domain;

import o.MotionMode;

import android.content.Context;

public interface MotionPreferenceReader {
    MotionMode read(Context context);
}
