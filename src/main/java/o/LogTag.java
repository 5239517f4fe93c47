/*
 * Abstract stack-location record holding class, file, line number and weight; create builds a
 * SimpleLogTag from a TraceFrame.
 */
package o;

import android.text.TextUtils;

public abstract class LogTag {
    public static LogTag create(TraceFrame transverseFrame) {
        String file = transverseFrame.getFileName();
        // A null or empty file name falls back to the class name, so the tag still names a source.
        if (TextUtils.isEmpty(file)) {
            file = transverseFrame.getClassName();
        }
        return new SimpleLogTag(transverseFrame.getClassName(), file, transverseFrame.getLineNumber(), transverseFrame.getWeight());
    }

    public abstract String getClassName();

    public abstract int getLineNumber();

    public abstract String getFileName();

    public abstract float getWeight();
}
