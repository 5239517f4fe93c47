/*
 * Builds an RxJava Function for flat-mapping that pairs each upstream item with the values derived
 * from it. For each item t, FlatMapper calls the mapper to get a source, then wraps that source in
 * an ObservableMap together with a BoundMapper holding t, so each value u is handed to the
 * combiner as (t, u). The combiner and mapper are fixed at construction and shared by every item.
 */
package o;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

public final class MapperFunctions {
    // Maps each item to a source and combines every value it emits with the original item.
    public static <T, U, R> Function<T, ObservableSource<R>> compose(Function<? super T, ? extends ObservableSource<? extends U>> mapper, BiFunction<? super T, ? super U, ? extends R> combiner) {
        // The constructor takes the combiner first, the reverse of this method's parameter order.
        return new FlatMapper(combiner, mapper);
    }

    static final class BoundMapper<U, R, T> implements Function<U, R> {
        private final BiFunction<? super T, ? super U, ? extends R> mapper;
        /**
         * The item captured for one FlatMapper call, always passed as the combiner's first
         * argument.
         */
        private final T value;

        BoundMapper(BiFunction<? super T, ? super U, ? extends R> combiner, T t) {
            this.mapper = combiner;
            this.value = t;
        }

        @Override // o.CheckedFunction
        public R apply(U u) throws Throwable {
            return this.mapper.apply(this.value, u);
        }
    }

    static final class FlatMapper<T, R, U> implements Function<T, ObservableSource<R>> {
        private final BiFunction<? super T, ? super U, ? extends R> combiner;
        private final Function<? super T, ? extends ObservableSource<? extends U>> mapper;

        FlatMapper(BiFunction<? super T, ? super U, ? extends R> combiner, Function<? super T, ? extends ObservableSource<? extends U>> mapper) {
            this.combiner = combiner;
            this.mapper = mapper;
        }

        @Override // o.CheckedFunction
        public ObservableSource<R> apply(T t) throws Throwable {
            // A null source from the mapper fails here with NullPointerException rather than later
            // in the stream.
            return new ObservableMap(Objects.requireNonNull(this.mapper.apply(t), "The mapper returned a null ObservableSource"), new BoundMapper(this.combiner, t));
        }
    }
}
