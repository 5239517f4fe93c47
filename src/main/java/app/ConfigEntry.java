/*
 * Abstract base for an entry with a rank, depth, optional regex pattern, kind and a map of named
 * constraint attributes. Subclasses supply copying, inflation from attributes, key collection and
 * spline registration, and clone simply delegates to copy.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.utils.ViewSpline;
import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ConfigEntry {
    int rank = -1;

    int depth = -1;

    String pattern = null;

    protected int kind;

    HashMap<String, ConstraintAttribute> entries;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * Returns false when either the pattern or the property is null; otherwise the whole property
     * must match the regex, so "fill.*" matches "fillColor" but not "colorFill".
     */
    boolean matchesPattern(String property) {
        if (pattern == null || property == null) {
            return false;
        }
        return property.matches(pattern);
    }

    /**
     * Returns this for chaining; entries is assigned by reference, so both objects then share one
     * map.
     */
    public ConfigEntry copyFrom(ConfigEntry c) {
        rank = c.rank;
        depth = c.depth;
        pattern = c.pattern;
        kind = c.kind;
        entries = c.entries;
        return this;
    }

    public ConfigEntry setDepth(int i) {
        this.depth = i;
        return this;
    }

    abstract void collect(HashSet<String> hashSet);

    public abstract ConfigEntry copy();

    abstract void onInflate(Context c, AttributeSet s);

    public void apply(HashMap<String, Integer> iMap) { }

    public abstract void register(HashMap<String, ViewSpline> iMap);
}
