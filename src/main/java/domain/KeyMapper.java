package domain;

import io.reactivex.rxjava3.functions.Function;

/** Gives the key of an item. */
public interface KeyMapper<T, K> extends Function<T, K> {
}
