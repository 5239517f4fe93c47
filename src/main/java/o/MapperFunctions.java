package o;

public final class MapperFunctions {
    // Maps each item to a source and combines every value it emits with the original item.
    public static <T, U, R> CheckedFunction<T, StreamSource<R>> compose(CheckedFunction<? super T, ? extends StreamSource<? extends U>> mapper, CheckedBiFunction<? super T, ? super U, ? extends R> combiner) {
        return new FlatMapper(combiner, mapper);
    }

    static final class BoundMapper<U, R, T> implements CheckedFunction<U, R> {
        private final CheckedBiFunction<? super T, ? super U, ? extends R> mapper;
        private final T value;

        BoundMapper(CheckedBiFunction<? super T, ? super U, ? extends R> combiner, T t) {
            this.mapper = combiner;
            this.value = t;
        }

        @Override // o.CheckedFunction
        public R apply(U u) throws Exception {
            return this.mapper.apply(this.value, u);
        }
    }

    static final class FlatMapper<T, R, U> implements CheckedFunction<T, StreamSource<R>> {
        private final CheckedBiFunction<? super T, ? super U, ? extends R> combiner;
        private final CheckedFunction<? super T, ? extends StreamSource<? extends U>> mapper;

        FlatMapper(CheckedBiFunction<? super T, ? super U, ? extends R> combiner, CheckedFunction<? super T, ? extends StreamSource<? extends U>> mapper) {
            this.combiner = combiner;
            this.mapper = mapper;
        }

        @Override // o.CheckedFunction
        public StreamSource<R> apply(T t) throws Exception {
            return new MappedStreamSource(NullChecks.requireNonNull(this.mapper.apply(t), "The mapper returned a null ObservableSource"), new BoundMapper(this.combiner, t));
        }
    }
}
