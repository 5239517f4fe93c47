package androidx.databinding;

/** The root mapper that DataBindingUtil creates: it hands each layout to the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ro.fenbeto.pay.DataBinderMapperImpl());
    }
}
