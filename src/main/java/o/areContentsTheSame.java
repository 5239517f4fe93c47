/*
 * A callback interface that receives key events, a list of MultiSelectListPreference items, an int
 * and a six-flag boolean update.
 */
package o;

import android.view.KeyEvent;
import java.util.List;

public interface areContentsTheSame {
    void ActivityViewModelLazyKt(setEdgeEffectFactory setedgeeffectfactory);

    void IconCompatParcelizer(int i);

    void onKeyEvent(KeyEvent keyEvent);

    void RemoteActionCompatParcelizer(List<? extends MultiSelectListPreference> list);

    void write(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6);
}
