/*
 * Adapts a DerivedStateObserver to ObservedScope through an anonymous class that keeps no state of
 * its own and forwards every call to the observer. Lookups scan the observer's scope entries,
 * offsets are built from item extent plus gap, and suspend blocks run through ScrollableModel.
 */
package o;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ObservedScopeMap {
    public static final ObservedScope createScope(final DerivedStateObserver derivedStateObserver) {
        return (ObservedScope)new ObservedScope() {
            @Override
            public int getSize() {
                return derivedStateObserver.getSizeCount();
            }

            @Override
            public int read() {
                return derivedStateObserver.getCurrentIndex();
            }

            @Override
            public int getLastValue() {
                // Kotlin's last() throws when the entry list is empty.
                return CollectionsKt.last(derivedStateObserver.getScopeEntries().viewModels()).read();
            }

            @Override
            public int getCount() {
                return derivedStateObserver.getItemCount();
            }

            @Override
            public int findValue(final int key) {
                // Returns the write() of the first entry whose read() equals key, or 0 when no
                // entry matches.
                final List<ScopeEntry> entries = derivedStateObserver.getScopeEntries().viewModels();
                final int size = entries.size();
                Object found = null;
                for (int index = 0; index < size; index++) {
                    final Object next = entries.get(index);
                    if (((ScopeEntry)next).read() == key) {
                        found = next;
                        break;
                    }
                }
                final ScopeEntry scopeEntry = (ScopeEntry)found;
                int write;
                if (scopeEntry != null) {
                    write = scopeEntry.write();
                }
                else {
                    write = 0;
                }
                return write;
            }

            @Override
            public void setValue(final int index, final int offset) {
                // The float cast keeps the fraction, e.g. offset 30 over unit size 120 gives 0.25
                // rather than 0.
                final float fraction = (float)offset / derivedStateObserver.getUnitSize();
                derivedStateObserver.read(index, fraction);
            }

            @Override
            public float computeOffset(final int index, final int offset) {
                // For example, index 5, base 2, extent 40, gap 10 and offset 7 give 3 * 50 + 7 =
                // 157.
                return (float)(index - derivedStateObserver.getBaseIndex()) * this.write() + offset;
            }

            @Override
            public Object runSuspend(final Function2<? super ScrollBlockScope, ? super Continuation<? super Unit>, ?> function2, final Continuation<? super Unit> continuation) {
                // The observer must also be a ScrollableModel, or this cast throws
                // ClassCastException.
                final Object runSuspend = ScrollableModel.runBlock((ScrollableModel)derivedStateObserver, function2, continuation);
                // The marker from CoroutineMarkers.suspended() is passed on so the caller
                // suspends; any finished result becomes Unit.
                return (runSuspend == CoroutineMarkers.suspended()) ? runSuspend : Unit.INSTANCE;
            }

            @Override
            public int write() {
                return derivedStateObserver.getItemExtent() + derivedStateObserver.getItemGap();
            }
        };
    }
}
