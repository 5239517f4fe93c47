package app;

import android.view.View;

import java.lang.reflect.Method;

public final class InputFieldBindingImpl extends DataBindingBase {
    private long dirtyFlags;
    private static final int encodedMask;
    private static final byte[] encodedBytes;
    private static int indexCounterA;
    private static int indexCounterB;
    private static int toggleCounter;
    private static int toggleBase;
    private static long keyMask;
    private static char[] encodedChars;

    public InputFieldBindingImpl(BindingComponent component, View view) {
        this(component, view, obtainBindings(component, view, 2, null, null));
    }

    private InputFieldBindingImpl(BindingComponent component, View view, Object[] bindings) {
        super(component, view, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (ActionBarBinding) bindings[1]);
        dirtyFlags = -1;
        rootBinding.setTag(null);
        inputView.setTag(null);
        bindView(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId == 0) {
            ObservedBinding observed = (ObservedBinding) object;
            changed = markDirty(fieldId);
            int toggle = toggleBase + 123;
            toggleCounter = toggle % 128;
            if (toggle % 2 != 0) {
                ((Object) null).hashCode();
            }
        } else {
            int toggle = toggleBase + 17;
            toggleCounter = toggle % 128;
            if (toggle % 2 != 0) {
                changed = true;
            }
        }
        return changed;
    }

    private boolean markDirty(int dataBindingId) {
        switch (dataBindingId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setInputType(Integer integer) {
        inputTypeValue = integer;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    public void setPaddingStart(float floatValue) {
        paddingStart = floatValue;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    public void setInputText(String string) {
        inputText = string;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setTextColorRes(int integer) {
        textColorRes = integer;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setInfoText(String string) {
        infoText = string;
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }

    @Override
    public void setPaddingEnd(float floatValue) {
        paddingEnd = floatValue;
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public void setHintText(String string) {
        hintText = string;
        synchronized (this) {
            dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer inputTypeValue = this.inputTypeValue;
        float paddingStart = this.paddingStart;
        String inputText = this.inputText;
        int textColorRes = this.textColorRes;
        String infoText = this.infoText;
        float paddingEnd = this.paddingEnd;
        String hintText = this.hintText;
        boolean inputTypeValueNull = (dirtyFlags & 4098L) != 0 ? inputTypeValue == null : false;
        int finalInputType;
        if ((dirtyFlags & 4098L) != 0) {
            if (inputTypeValueNull) {
                dirtyFlags |= 16384L;
            }else {
                dirtyFlags |= 8192L;
            }
        }
        if ((dirtyFlags & 4098L) != 0) {
            if (inputTypeValueNull) {
                finalInputType = 3;
            }else {
                finalInputType = inputTypeValue;
            }
        }else {
            finalInputType = 0;
        }
        if ((dirtyFlags & 4096L) != 0) {
            Object[] digits = new Object[1];
            buildString(11, '\0', 0, digits);
            inputView.setDigits(((String) digits[0]).intern());
            inputView.setInputTextGravity(8388613);
        }
        if ((dirtyFlags & 5120L) != 0) {
            inputView.setHintText(hintText);
        }
        if ((dirtyFlags & 4352L) != 0) {
            inputView.setInfoText(infoText);
        }
        if ((dirtyFlags & 4112L) != 0) {
            inputView.setInputText(inputText);
        }
        if ((dirtyFlags & 4128L) != 0) {
            inputView.setInputTextColorRes(textColorRes);
        }
        if ((dirtyFlags & 4608L) != 0) {
            inputView.setInputTextPaddingEnd(paddingEnd);
        }
        if ((dirtyFlags & 4100L) != 0) {
            inputView.setInputTextPaddingStart(paddingStart);
        }
        if ((dirtyFlags & 4098L) != 0) {
            inputView.setInputType(finalInputType);
        }
    }

    static {
        encodedMask = 48;
        keyMask = 7834377888157840223L;
        encodedChars = new char[]{};
        encodedBytes = new byte[]{};
        indexCounterA = 0;
        indexCounterB = 1;
        toggleCounter = 0;
        toggleBase = 1;
    }

    // Decodes length characters of encodedChars from offset through reflectively resolved helpers
    private static void buildString(final int length, final char keyChar,
                                    final int offset, Object[] outputValue) {
        try {
            DecodeState decodeState = new DecodeState();
            long[] encodingBits = new long[length];
            decodeState.index = 0;
            while (decodeState.index < length) {
                int toggle = indexCounterB + 97;
                indexCounterA = toggle % 128;
                int position = decodeState.index;
                char encodedChar = encodedChars[toggle % 2 != 0
                        ? offset / decodeState.index
                        : decodeState.index + offset];
                long charValue;
                try {
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte first = (byte) (encodedBytes[1] - 1);
                        byte second = (byte) encodedBytes[1];
                        Object[] name = new Object[1];
                        decodeBytes(first, (byte) first, second, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, (int) encodedChar);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long transformed;
                try {
                    Object method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, charValue, (long) position,
                            keyMask, (int) keyChar);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                encodingBits[position] = transformed;
                try {
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) (encodedBytes[1] - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, first, first, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, decodeState, decodeState);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[encodingBits.length];
            decodeState.index = 0;
            while (decodeState.index < length) {
                int toggle = indexCounterA + 51;
                indexCounterB = toggle % 128;
                chars[decodeState.index] = (char) encodingBits[decodeState.index];
                try {
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        byte first = (byte) (encodedBytes[1] - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, first, first, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, decodeState, decodeState);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            outputValue[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a string from running sums over encodedBytes
    private static void decodeBytes(short count, int offset,
                                    short initialIndexOut, Object[] outputValue) {
        int index = 3 - offset * 3;
        int outputIndex = -1;
        int resultSize = 1 - count * 3;
        byte[] decoded = new byte[resultSize];
        int initialIndexIn = 116 - initialIndexOut * 4;
        if (encodedBytes == null) {
            initialIndexIn += index;
        }
        int limit = resultSize - 1;
        do {
            decoded[++outputIndex] = (byte) initialIndexIn;
            if (outputIndex == limit) {
                break;
            }
            ++index;
            initialIndexIn += encodedBytes[index];
        } while (true);
        outputValue[0] = new String(decoded, 0);
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
