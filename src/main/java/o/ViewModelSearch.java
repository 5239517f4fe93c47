package o;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelSearch {
    /**
     * Returns the index of the item whose index range contains {@code n}, or
     * -(insertion point + 1) if there is none.
     */
    public static final int binarySearchInt(final List<ViewModel> list, int n) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            final int mid = low + high >>> 1;
            final ViewModel viewModel = list.get(mid);
            int comparison;
            if (viewModel.getStartIndex() > n) {
                comparison = 1;
            } else if (viewModel.getEndIndex() <= n) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    /**
     * Returns the index of the item whose vertical range contains {@code n}, or
     * -(insertion point + 1) if there is none.
     */
    public static final int binarySearchFloat(final List<ViewModel> list, float n) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            final int mid = low + high >>> 1;
            final ViewModel viewModel = list.get(mid);
            int comparison;
            if (viewModel.getTop() > n) {
                comparison = 1;
            } else if (viewModel.getBottom() <= n) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    /** Calls {@code function1} for every non-empty item that starts before the end of range {@code n}. */
    public static final void forEachInRange(final List<ViewModel> list, final long n, final Function1<? super ViewModel, Unit> function1) {
        int i = binarySearchInt(list, PackedRange.getStart(n));
        final int size = list.size();

        while (i < size) {
            final ViewModel viewModel = list.get(i);
            if (viewModel.getStartIndex() >= PackedRange.getEnd(n)) {
                return;
            }

            if (viewModel.getStartIndex() != viewModel.getEndIndex()) {
                function1.invoke(viewModel);
            }

            ++i;
        }
    }

    /**
     * Returns the index of the item whose line range contains {@code n}, or
     * -(insertion point + 1) if there is none.
     */
    public static final int binarySearchPosition(final List<ViewModel> list, int n) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            final int mid = low + high >>> 1;
            final ViewModel viewModel = list.get(mid);
            int comparison;
            if (viewModel.getStartLine() > n) {
                comparison = 1;
            } else if (viewModel.getEndLine() <= n) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }
}
