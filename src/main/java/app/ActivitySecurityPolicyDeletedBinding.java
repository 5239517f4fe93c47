package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

/** @noinspection ALL*/
public final class ActivitySecurityPolicyDeletedBinding implements LayoutBinding {
    public final RelativeLayout layout;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    private final FrameLayout rootLayout;

    public static ActivitySecurityPolicyDeletedBinding inflate(LayoutInflater inflater) {
        return inflateView(inflater);
    }

    public static ActivitySecurityPolicyDeletedBinding inflateView(LayoutInflater inflater) {
        return bind(inflater.inflate(ro.fenbeto.pay.R.layout.activity_security_policy_deleted, null, false));
    }

    public static ActivitySecurityPolicyDeletedBinding bind(View rootView) {
        int id;
        missingId: {
            ImageView imageView = (ImageView) ViewFinder.findChildById(rootView, ro.fenbeto.pay.R.id.btImage);
            if (imageView == null) {
                id = ro.fenbeto.pay.R.id.btImage;
            } else {
                RelativeLayout layout = (RelativeLayout) ViewFinder.findChildById(rootView, ro.fenbeto.pay.R.id.relativeLayout3);
                if (layout == null) {
                    id = ro.fenbeto.pay.R.id.relativeLayout3;
                } else {
                    TextView subtitleView = (TextView) ViewFinder.findChildById(rootView, ro.fenbeto.pay.R.id.subtitleTextView);
                    if (subtitleView == null) {
                        id = ro.fenbeto.pay.R.id.subtitleTextView;
                    } else {
                        TextView titleView = (TextView) ViewFinder.findChildById(rootView, ro.fenbeto.pay.R.id.titleTextView);
                        if (titleView == null) {
                            id = ro.fenbeto.pay.R.id.titleTextView;
                        } else {
                            return new ActivitySecurityPolicyDeletedBinding((FrameLayout) rootView, imageView, layout, subtitleView, titleView);
                        }
                    }
                }
            }
            break missingId;
        }

        String missingId = rootView.getResources().getResourceName(id);
        Object[] message = new Object[1];
        decodeString(31, '\u0000', 0, message);
        throw new NullPointerException(((String) message[0]).intern().concat(missingId));
    }

    private static char[] keyChars;

    private static long keyMask;

    private static int stateCursor;

    private static int stateStep;

    private static final int xorKey;

    private static final byte[] emptyBytes = {};

    static {
        xorKey = 163;
        stateCursor = 0;
        stateStep = 1;
        guardIndex = 0;
        guardState = 1;
        keyChars = new char[]{};
        keyMask = 2336767187121634051L;
    }

    // Builds a reflective method name from emptyBytes, starting from the given seeds.
    private static void decodeMethodName(int lengthSeed, byte indexSeed, short valueSeed, Object[] out) {
        int length = 1 - lengthSeed * 2;
        byte[] source = emptyBytes;
        int start = indexSeed * 2 + 4;
        int value = valueSeed * 4 + 112;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        int sourceIndex;
        if (source == null) {
            position = 0;
            sourceIndex = start;
            sourceIndex++;
            value = start + -value;
        } else {
            position = 0;
            sourceIndex = start;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[sourceIndex];
            position++;
            sourceIndex++;
            value += -delta;
        }
    }

    static private int guardState;

    static private int guardIndex;

    @Override // app.LayoutBinding
    public View getRoot() {
        return getRootLayout();
    }

    private ActivitySecurityPolicyDeletedBinding(FrameLayout rootView, ImageView btimage,  RelativeLayout relativeLayout3, TextView subtitleview, TextView titleview) {
        this.rootLayout = rootView;
        this.imageView = btimage;
        this.layout = relativeLayout3;
        this.subtitleView = subtitleview;
        this.titleView = titleview;
    }

    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    // Decodes count characters of keyChars, starting at offset, through reflectively loaded helpers.
    private static void decodeString(int count, char key, int offset, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[count];

            cursor.index = 0;
            while (cursor.index < count) {
                int position = cursor.index;
                char encoded = keyChars[cursor.index + offset];
                long scrambled;
                try {
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    scrambled = (Long) ((Method) method).invoke(null, new Object[]{(int) encoded});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                long index = cursor.index;
                long mixed;
                try {
                    Object[] args = new Object[]{scrambled, index, keyMask, (int) key};
                    Object method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = mixed;
                advanceCursor(cursor);
            }

            char[] decryptedArr = new char[values.length];
            cursor.index = 0;
            while (cursor.index < count) {
                decryptedArr[cursor.index] = (char) (int) values[cursor.index];
                advanceCursor(cursor);
            }
            out[0] = new String(decryptedArr);
        } catch (Throwable cause) {
            throw sneakyThrow(cause);
        }
    }

    private static void advanceCursor(DecodeCursor cursor) throws Throwable {
        try {
            Object method = ReflectionCache.methods.get(-583565890);
            if (method == null) {
                Class type = (Class) ReflectionCache.loadClass('\u0000', 456, 37);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                decodeMethodName(zero, zero, (byte) (zero + 1), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(-583565890, method);
            }
            ((Method) method).invoke(null, new Object[]{cursor, cursor});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
