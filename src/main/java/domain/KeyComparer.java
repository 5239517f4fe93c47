package domain;

import io.reactivex.rxjava3.functions.BiPredicate;

/** Whether two keys count as equal. */
public interface KeyComparer<T1, T2> extends BiPredicate<T1, T2> {
}
