/*
 * Lazy-layout interval content for a pager, whose interval list holds a single
 * PagerIntervalContent built from the given content lambda and key factory. The constructor builds
 * the list once, and every getIntervals call returns that same instance.
 */
package o;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.foundation.pager.PagerIntervalContent;
import androidx.compose.foundation.pager.PagerScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

final class ComposableItem extends LazyLayoutIntervalContent<PagerIntervalContent> {
    private final Function4<PagerScope, Integer, Composer, Integer, Unit> content;
    private final Function1<Integer, Object> keyFactory;
    private final int index;
    private final IntervalList<PagerIntervalContent> items;

    public ComposableItem(Function4<? super PagerScope, ? super Integer, ? super Composer, ? super Integer, Unit> content, Function1<? super Integer, ? extends Object> keyFactory, int index) {
        this.content = (Function4<PagerScope, Integer, Composer, Integer, Unit>) content;
        this.keyFactory = (Function1<Integer, Object>) keyFactory;
        this.index = index;
        MutableIntervalList<PagerIntervalContent> store = new MutableIntervalList<>();
        // MutableIntervalList.addInterval treats its first argument as a size, so index becomes
        // the number of items in the one interval, which starts at 0; a size of 0 adds nothing.
        store.addInterval(index, new PagerIntervalContent(keyFactory, content));
        this.items = (IntervalList) store;
    }

    @Override
    public IntervalList<PagerIntervalContent> getIntervals() {
        return this.items;
    }
}
