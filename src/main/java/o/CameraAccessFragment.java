package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.lang.reflect.Method;

import ro.fenbeto.commons.viewmodel.CameraAccessViewModel;

public abstract class CameraAccessFragment<VD extends ViewData, VM extends CameraAccessViewModel<VD>> 
    extends BaseViewModelFragment<VD, VM> implements ViewModelKeyOwner {
    
    private volatile FragmentComponentHolder viewModelHolder;
    private final Object lock = new Object();
    private boolean initialized = false;
    private ContextWrapper hostContext;
    private boolean isReady;
    private static final int xorKey = 158;
    private static final byte[] encodedBytes = {};
    private static char[] encodedChars = {};

    protected void initializeViewModel() {
        if (!initialized) {
            initialized = true;
            ((DHPrivateKeyParameters) getViewModelKey())
                    .RemoteActionCompatParcelizer((DHMQVPublicParameters) Casts.unsafeCast(this));
        }
    }

    protected FragmentComponentHolder createViewModelHolder() {
        return new FragmentComponentHolder(this);
    }

    public final FragmentComponentHolder viewModels() {
        if (viewModelHolder == null) {
            synchronized (lock) {
                if (viewModelHolder == null) {
                    viewModelHolder = createViewModelHolder();
                }
            }
        }
        return viewModelHolder;
    }

    @Override
    public final Object getViewModelKey() {
        return viewModels().getViewModelKey();
    }

    private void ensureHostContext() {
        if (hostContext == null) {
            hostContext = FragmentComponentHolder.wrapContext(super.getContext(), this);
            isReady = ContextFlags.isReady(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureHostContext();
        initializeViewModel();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapped context must belong to the activity being attached
        boolean sameActivity = hostContext == null || FragmentComponentHolder.findActivity(hostContext) == activity;
        Object[] out = new Object[1]; byte[] mask = {}; int[] params = {}; 
        decodeString(true, mask, params, out);
        StateChecks.checkState(sameActivity, ((String) out[0]).intern());
        
        ensureHostContext();
        initializeViewModel();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentHolder.inflaterContext(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && isReady == false) {
            return null;
        }
        ensureHostContext();
        return hostContext;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes a string from encodedChars through reflectively resolved char transforms
    private static void decodeString(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            DecodeIndex index = new DecodeIndex();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            if (source != null) {
                int sourceLength = source.length;
                char[] decoded = new char[sourceLength];
                for (int position = 0; position < sourceLength; position++) {
                    try {
                        Object[] args = {(int) source[position]};
                        Object method = ReflectionCache.methods.get(26989468);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                            byte nameLength = (byte) encodedBytes.length;
                            byte nameSeed = (byte) (nameLength - 4);
                            Object[] name = new Object[1];
                            buildKeyString(nameLength, nameSeed, (byte) nameSeed, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(26989468, method);
                        }
                        decoded[position] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        throw cause != null ? cause : failure;
                    }
                }
                source = decoded;
            }

            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (mask != null) {
                char[] unmasked = new char[length];
                char previous = '\u0000';
                index.position = 0;
                while (index.position < length) {
                    if (mask[index.position] == 1) {
                        int position = index.position;
                        char current = chars[index.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1317125068);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                byte nameLength = (byte) (encodedBytes[1] - 1);
                                byte nameSeed = (byte) nameLength;
                                Object[] name = new Object[1];
                                buildKeyString(nameLength, nameSeed, (byte) nameSeed, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1317125068, method);
                            }
                            unmasked[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            throw cause != null ? cause : failure;
                        }
                    } else {
                        int position = index.position;
                        char current = chars[index.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(253592377);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                byte nameLength = (byte) encodedBytes[1];
                                byte nameSeed = (byte) (nameLength - 1);
                                Object[] name = new Object[1];
                                buildKeyString(nameLength, nameSeed, (byte) nameSeed, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(253592377, method);
                            }
                            unmasked[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            throw cause != null ? cause : failure;
                        }
                    }

                    previous = unmasked[index.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = index;
                        args[0] = index;
                        Object method = ReflectionCache.methods.get(-1571968791);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        throw cause != null ? cause : failure;
                    }
                }

                chars = unmasked;
            }

            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }

            if (reverse) {
                char[] reversed = new char[length];
                index.position = 0;
                while (index.position < length) {
                    reversed[index.position] = chars[length - index.position - 1];
                    index.position++;
                }

                chars = reversed;
            }

            if (shift > 0) {
                index.position = 0;
                while (index.position < length) {
                    chars[index.position] = (char) (chars[index.position] - params[2]);
                    index.position++;
                }
            }

            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a name from running sums over encodedBytes
    private static void buildKeyString(short start, int lengthSeed, byte offset, Object[] out) {
        int length = 1 - lengthSeed * 4;
        int sourceIndex = offset * 2 + 4;
        byte[] source = encodedBytes;
        int value = start + 107;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = sourceIndex + last;
            sourceIndex++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[sourceIndex];
            position++;
            value += delta;
            sourceIndex++;
        }
    }
}
