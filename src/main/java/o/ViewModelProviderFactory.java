/*
 * Static entry points that take a string and a RecyclerViewAdapter, fetch the adapter's cipher
 * context, and forward both to one shared cipher implementation.
 */
package o;

public final class ViewModelProviderFactory {
    /**
     * Fetched once when the class initializes; every call uses this same instance.
     */
    private static final ViewModelProviderAndroidViewModelFactory instance = StringCipherProvider.getDefault();

    public static final String encrypt(String str, RecyclerViewAdapter recyclerViewAdapter) {
        return instance.encrypt(str, recyclerViewAdapter.getCipherContext());
    }

    public static final String decrypt(String str, RecyclerViewAdapter recyclerViewAdapter) {
        return instance.transform(str, recyclerViewAdapter.getCipherContext());
    }

    public static final String transform(String str, RecyclerViewAdapter recyclerViewAdapter) {
        return instance.decrypt(str, recyclerViewAdapter.getCipherContext());
    }
}
