/*
 * Gives the end offset of the last line whose top lies above the layout's height, cached per
 * layout. write() fetches the current layout from providerSupplier and returns 0 when there is
 * none. Otherwise it calls computeIndex, which recomputes under the object's lock only when the
 * layout differs by reference from the one last seen. timeoutMillis and valueProvider are stored
 * here and are not read by the shown methods.
 */
package o;

import core.StateSnapshot;

import kotlin.jvm.functions.Function0;

public final class LastVisibleOffsetProvider implements IndexProvider {
    private int cachedResult;
    private ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl lastProvider;
    private final Function0<ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl> providerSupplier;
    private final long timeoutMillis;
    private final Function0<StateSnapshot> valueProvider;

    public LastVisibleOffsetProvider(long timeoutMillis, Function0<? extends StateSnapshot> valueProvider, Function0<ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl> providerSupplier) {
        this.timeoutMillis = timeoutMillis;
        this.valueProvider = (Function0<StateSnapshot>) valueProvider;
        this.providerSupplier = providerSupplier;
        // The -1 never reaches a caller. lastProvider starts null and write never passes null, so
        // the first computeIndex call always recomputes.
        this.cachedResult = -1;
    }

    // Recomputes only when a different layout is passed in.
    private final int computeIndex(ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl layout) {
        int result = -1;
        synchronized (this) {
            int endLine = 0;
            if (this.lastProvider != layout) {
                // With no overflow, or when invoke().write() is true, every line counts, so the
                // end line is simply the last one.
                if (!layout.hasOverflow() || layout.invoke().write()) {
                    endLine = layout.lineCount() - 1;
                } else {
                    int line = IntRanges.atMost(layout.lineAt((float) SizeUnpacking.height(layout.size())), layout.lineCount() - 1);
                    while (line >= 0) {
                        if (layout.lineTop(line) < SizeUnpacking.height(layout.size())) {
                            break;
                        } else {
                            line--;
                        }
                    }
                    endLine = IntRanges.atLeast(line, 0);
                }
                this.cachedResult = layout.lineEnd(endLine, true);
                this.lastProvider = layout;
            }
            result = this.cachedResult;
        }
        return result;
    }

    @Override
    public int write() {
        ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl invoke = this.providerSupplier.invoke();
        if (invoke == null) {
            return 0;
        }
        return computeIndex(invoke);
    }
}
