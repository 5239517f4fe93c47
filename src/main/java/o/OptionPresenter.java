package o;

import app.OptionItem;

import android.content.Context;
import android.os.Parcelable;

public interface OptionPresenter {

    public interface Listener {
        void notifyChanged(OptionGroup group, boolean flag);

        boolean notifyRemoved(OptionGroup bundleinfo);
    }

    void addListener(Listener listener);

    void bind(OptionGroup bundleinfo, boolean flag);

    int count();

    boolean accepts(OptionItem bundle);

    void initialize(Context context, OptionGroup bundleinfo);

    boolean isReady();

    void restoreState(Parcelable parcelable);

    Parcelable saveState();

    void setEnabled(boolean enabled);

    boolean removeOption(OptionItem bundle);

    boolean tryBind(ContextAwareHelper contextawarehelper);
}
