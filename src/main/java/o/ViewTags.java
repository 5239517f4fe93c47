package o;

import android.util.SparseArray;
import android.view.View;

public final class ViewTags {
    static {
        new SparseArray<>();
    }

    // Stores the new value under the text-watcher tag and returns the value it replaced.
    public static <T> T setTagAndGetPrevious(View view, T obj, int i) {
        T t = (T) view.getTag(ro.fenbeto.pay.R.id.textWatcher);
        view.setTag(ro.fenbeto.pay.R.id.textWatcher, obj);
        return t;
    }
}
