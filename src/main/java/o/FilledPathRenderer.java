/*
 * Fills a chart path on a canvas, either with a drawable clipped to the path or with a solid color
 * at a given alpha. Both fill methods first check the platform level through isApi18Plus, which
 * reads SdkInfo.sdkInt(). At API 18 and above they clip the canvas to the path. Below it, a color
 * fill draws the path with the shared renderPaint, while a drawable fill throws. The static
 * counters are advanced on every call and are shared by all instances. decodeString and
 * decodeBytes build the text appended to that exception from static arrays, using methods looked
 * up by reflection and cached in ReflectionCache.methods.
 */
package o;

import shared.IndexHolder;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;

import java.lang.reflect.Method;

public abstract class FilledPathRenderer extends ChartDataRenderer {
    private static final byte[] encodedData = {};
    private static final int mask = 244;
    private static int rotationC = 0;
    private static int rotationD = 1;
    /**
     * Static, so every renderer instance and every call reads and rewrites the same pair of
     * counters.
     */
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Source characters for decodeString; each one is passed through a reflectively found method
     * before use.
     */
    private static char[] encodedChars = {'\u98ce'};

    public FilledPathRenderer(ChartAnimator animator, ChartViewport viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /**
     * Fills the region enclosed by clipPath with the drawable, which is stretched over the
     * viewport content rectangle and then cut to the path.
     */
    protected void clipDrawable(Canvas c, Path clipPath, Drawable drawable) {
        indexB = (indexA + 101) % 128;
        boolean supported;
        if (indexB % 2 != 0) {
            supported = isApi18Plus();
        } else {
            supported = isApi18Plus();
            ((Object) null).hashCode();
        }
        // Below API 18 the drawable cannot be fitted to the path, so the method stops with a
        // RuntimeException whose message names the running API level.
        if (!supported) {
            StringBuilder sb = new StringBuilder();
            sb.append("Fill-drawables not (yet) supported below API level 18, this code was run on API level ");
            sb.append(SdkInfo.sdkInt());
            Object[] out = new Object[1];
            // The decoded text comes back through the one-element out array and is appended after
            // the level number.
            decodeString(true, new byte[]{0}, new int[]{}, out);
            sb.append(((String) out[0]).intern());
            throw new RuntimeException(sb.toString());
        }
        // The save count is kept so restoreToCount removes exactly this clip; without it the clip
        // would also cut every later drawing on the canvas.
        int save = c.save();
        c.clipPath(clipPath);
        // Bounds are truncated to whole pixels from the content rectangle, so the drawable covers
        // the chart area and only the part inside the clip is painted.
        drawable.setBounds((int) viewport.contentLeft(), (int) viewport.contentTop(), (int) viewport.contentRight(), (int) viewport.contentBottom());
        drawable.draw(c);
        c.restoreToCount(save);
        indexA = (indexB + 125) % 128;
        if (indexA % 2 != 0) {
        }
    }

    /**
     * Fills pathToFill with fillColor, replacing its alpha byte with alpha; alpha is expected in
     * 0..255.
     */
    protected void fillPathColor(Canvas c, Path pathToFill, int fillColor, int alpha) {
        indexA = (indexB + 37) % 128;
        if (indexA % 2 != 0) {
        }
        // Keeps the RGB bits and puts alpha in the top byte, e.g. fillColor 0xFF336699 with alpha
        // 128 gives 0x80336699; alpha 256 shifts out of the int and yields a fully transparent
        // color.
        int color = (fillColor & 16777215) | (alpha << 24);
        if (isApi18Plus()) {
            indexB = (indexA + 113) % 128;
            if (indexB % 2 == 0) {
            }
            // drawColor paints the whole clip, so clipping to the path limits the fill to its
            // inside; restoreToCount then drops the clip.
            int save = c.save();
            c.clipPath(pathToFill);
            c.drawColor(color);
            c.restoreToCount(save);
            return;
        }
        // renderPaint is also used for other drawing, so its style and color are saved here and
        // put back after the fill.
        Paint.Style previous = this.renderPaint.getStyle();
        int previousColor = this.renderPaint.getColor();
        this.renderPaint.setStyle(Paint.Style.FILL);
        this.renderPaint.setColor(color);
        c.drawPath(pathToFill, this.renderPaint);
        this.renderPaint.setColor(previousColor);
        this.renderPaint.setStyle(previous);
    }

    /**
     * Returns false whenever SdkInfo.sdkInt() is below 18; both fill methods choose their path
     * from this result.
     */
    private boolean isApi18Plus() {
        indexA = (indexB + 119) % 128;
        if (indexA % 2 != 0) {
        }
        if (SdkInfo.sdkInt() >= 18) {
            indexA = (indexB + 25) % 128;
            if (indexA % 2 != 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    // Decodes an obfuscated string from encodedChars through reflectively loaded helper methods.
    private static void decodeString(boolean isRtl, byte[] mask, int[] indices, Object[] out) {
        // Works in stages on a char array: it maps each source char, copies a slice, optionally
        // transforms it char by char, rotates it, optionally reverses it, adjusts it, and returns
        // the result through out[0]. indices supplies start, count, adjustment and rotation in
        // positions 0 to 3.
        try {
            IndexHolder holder = new IndexHolder();
            int i = indices[0];
            int i2 = indices[1];
            int i3 = indices[2];
            int i4 = indices[3];
            char[] cArr = encodedChars;
            char[] cArr3;
            if (cArr != null) {
                rotationC = (rotationD + 21) % 128;
                if (rotationC % 2 != 0) {
                }
                int length = cArr.length;
                cArr3 = new char[length];
                for (int i5 = 0; i5 < length; i5++) {
                    rotationC = (rotationD + 65) % 128;
                    if (rotationC % 2 != 0) {
                    }
                    char charValue;
                    try {
                        // Each reflective method is resolved once, stored under an int key in
                        // ReflectionCache.methods, and reused on later calls.
                        Object method = ReflectionCache.methods.get(26989468);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                            Object[] name = new Object[1];
                            decodeBytes((short) 0, (byte) 0, (byte) encodedData.length, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(26989468, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, new Object[]{(int) cArr[i5]});
                    } catch (Throwable e) {
                        // Method.invoke wraps a thrown exception, so the cause is rethrown when
                        // present and the caller sees the underlying exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cArr3[i5] = charValue;
                }
            } else {
                cArr3 = cArr;
            }
            char[] cArr4 = new char[i2];
            // Takes i2 chars starting at offset i; the slice must fit inside the mapped array.
            System.arraycopy(cArr3, i, cArr4, 0, i2);
            if (mask != null) {
                char[] cArr5 = new char[i2];
                char c = 0;
                holder.index = 0;
                while (holder.index < i2) {
                    // mask chooses, per position, which of two two-argument methods transforms the
                    // char; the previously produced char is passed as the second argument.
                    if (mask[holder.index] == 1) {
                        try {
                            Object method = ReflectionCache.methods.get(1317125068);
                            if (method == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                                Object[] name = new Object[1];
                                decodeBytes((short) 0, (byte) 0, (byte) 0, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1317125068, method);
                            }
                            cArr5[holder.index] = (Character) ((Method) method).invoke(null, new Object[]{(int) cArr4[holder.index], (int) c});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            Object method = ReflectionCache.methods.get(253592377);
                            if (method == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                Object[] name = new Object[1];
                                decodeBytes((short) 0, (byte) 0, (byte) 1, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(253592377, method);
                            }
                            cArr5[holder.index] = (Character) ((Method) method).invoke(null, new Object[]{(int) cArr4[holder.index], (int) c});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The char just produced becomes the second argument for the next position, so
                    // each output depends on the one before it.
                    c = cArr5[holder.index];
                    try {
                        Object method = ReflectionCache.methods.get(-1571968791);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1571968791, method);
                        }
                        ((Method) method).invoke(null, new Object[]{holder, holder});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                cArr4 = cArr5;
            }
            // Rotates left by i4 places, e.g. i2 = 5, i4 = 2 turns abcde into cdeab: the first i4
            // chars move to the end and the rest move to the front.
            if (i4 > 0) {
                char[] cArr6 = new char[i2];
                System.arraycopy(cArr4, 0, cArr6, 0, i2);
                System.arraycopy(cArr6, 0, cArr4, i2 - i4, i4);
                System.arraycopy(cArr6, i4, cArr4, 0, i2 - i4);
            }
            // When isRtl is set, the array is reversed, so abc becomes cba.
            if (isRtl) {
                rotationD = (rotationC + 109) % 128;
                if (rotationD % 2 == 0) {
                }
                char[] cArr7 = new char[i2];
                holder.index = 0;
                while (true) {
                    if (holder.index >= i2) {
                        break;
                    }
                    cArr7[holder.index] = cArr4[(i2 - holder.index) - 1];
                    holder.index++;
                }
                cArr4 = cArr7;
            }
            if (i3 > 0) {
                rotationD = (rotationC + 107) % 128;
                holder.index = rotationD % 2 == 0 ? 1 : 0;
                while (true) {
                    if (holder.index >= i2) {
                        break;
                    }
                    rotationD = (rotationC + 75) % 128;
                    if (rotationD % 2 == 0) {
                        cArr4[holder.index] = (char) (cArr4[holder.index] + indices[3]);
                        holder.index >>>= 0;
                    } else {
                        cArr4[holder.index] = (char) (cArr4[holder.index] - indices[2]);
                        holder.index++;
                    }
                }
            }
            // The result goes back through out[0], because the method returns void.
            out[0] = new String(cArr4);
        } catch (Throwable t) {
            // Every failure, checked or not, leaves through rethrowUnchecked without being
            // wrapped.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Builds a string of padding * 2 + 1 chars. The first byte is type + 107. Each later byte adds
     * the next entry of encodedData, starting at index 4 - read * 2. Each byte becomes a char with
     * a zero high byte. With padding 0 the loop stops after the first byte.
     */
    private static void decodeBytes(short read, byte padding, byte type, Object[] out) {
        int length = type + 107;
        int length2 = (padding * 2) + 1;
        int i = 3 - (read * 2);
        byte[] bArr = encodedData;
        byte[] bArr2 = new byte[length2];
        int i2 = 0;
        int i3 = length2 - 1;
        if (bArr == null) {
            i2 = 0;
            length = i3 + length;
        }
        int i4 = length;
        while (true) {
            bArr2[i2] = (byte) i4;
            if (i2 == i3) {
                out[0] = new String(bArr2, 0);
                return;
            } else {
                i++;
                i2++;
                i4 += bArr[i];
            }
        }
    }

    /**
     * Because of erasure the cast to T is not checked, so any Throwable, including a checked one,
     * is thrown without being declared. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(t), so the compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
