/*
 * Binds a DefaultCardModel to a card list item: the label, IBAN text, front image, container
 * background color and selected indicator. setCard stores the model and sets dirty bit 1, and
 * invalidateAll sets bit 2; both then ask for a rebind. executeBindings later takes and clears the
 * dirty bits under the object's lock and, if either bit was set, reads the model and pushes every
 * value to the views. The label joins the scheme label, a one-character string built at runtime by
 * decode, and the formatted last four digits. decode and decodeName build that string from
 * character arithmetic and from methods found by reflection and cached in ReflectionCache.
 */
package app;

import o.ImageBindingAdapters;

import shared.BindingComponent;

import common.CardScheme;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Method;

import ro.fenbeto.commons.ui.model.DefaultCardModel;
import o.DecodeState;
import o.ReflectionCache;
import androidx.constraintlayout.widget.Guideline;
import o.TextBindings;
import o.ViewBindingAdapters;

public final class CardItemBindingImpl extends CardItemBinding {

    private static final int nameSeed = 21;

    private static int decodeRounds = 0;

    private static int decodeTicks = 1;

    private static int bindingRounds = 0;

    private static int bindingTicks = 1;
    private static final byte[] nameBytes = {};
    /**
     * Set once by initDecodeKey in the static initializer, and passed with every character to the
     * reflectively resolved mixing method in decode.
     */
    private static int decodeKey;
    /**
     * Maps the two guideline view IDs to slots 5 and 6 of the bindings array that mapBindings
     * fills for the constructor.
     */
    private static final SparseIntArray viewIndexes;

    private final ImageView cardImage;

    private final ImageView selectedIndicator;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 2
     * before any binding runs.
     */
    private long dirtyFlags = -1;

    static {
        // Runs first in the static block, so decodeKey is set before any instance can reach
        // decode.
        initDecodeKey();
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(ro.fenbeto.pay.R.id.imageViewGuideline, 5);
        sparseIntArray.put(ro.fenbeto.pay.R.id.selectedImageViewGuideline, 6);
        int step = bindingRounds + 81;
        bindingTicks = step % 128;
        if (step % 2 == 0) {
        }
    }

    public CardItemBindingImpl(BindingComponent bindingComponent, View view) {
        // Asks mapBindings for seven slots. Slots 0 to 4 are the tagged views cast in the private
        // constructor, and slots 5 and 6 are the guidelines from viewIndexes.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIndexes));
    }

    private CardItemBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (CardContainerView) bindings[0], (TextView) bindings[3], (Guideline) bindings[5], (Guideline) bindings[6]);
        // Clearing the tags that mapBindings used to find these views keeps them from being
        // matched again.
        this.cardLabel.setTag((Object) null);
        this.cardContainer.setTag((Object) null);
        this.ibanText.setTag((Object) null);
        ImageView imageView = (ImageView) bindings[1];
        this.cardImage = imageView;
        imageView.setTag((Object) null);
        ImageView imageView2 = (ImageView) bindings[4];
        this.selectedIndicator = imageView2;
        imageView2.setTag((Object) null);
        setRootTag(view);
        // Marks everything dirty so that the first executeBindings fills every view even if
        // setCard is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: bit 2 forces a full rebind, and any pending bit 1 is
            // covered because executeBindings tests both bits together.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setCard(DefaultCardModel defaultCardModel) {
        this.card = defaultCardModel;
        synchronized (this) {
            // Bit 1 records a model change. Taking the lock makes the OR atomic with the read and
            // clear in executeBindings.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setCard arriving during the binding sets a
            // fresh bit and triggers another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DefaultCardModel defaultCardModel = this.card;
        // Both bits lead to the same work. For example, flags 1 after setCard, or 2 after
        // invalidateAll, both give changed != 0, and 0 skips every view update.
        long changed = flags & 3;
        boolean selected = false;
        String label = null;
        String iban;
        String cardFrontImage;
        int backgroundColor;
        if (changed != 0) {
            CardScheme cardScheme;
            String formattedLastFour;
            if (defaultCardModel != null) {
                cardFrontImage = defaultCardModel.getCardFrontImage();
                selected = defaultCardModel.isSelected();
                cardScheme = defaultCardModel.getCardScheme();
                formattedLastFour = defaultCardModel.getFormattedLastFour();
                iban = defaultCardModel.getIban();
            } else {
                cardFrontImage = null;
                iban = null;
                cardScheme = null;
                formattedLastFour = null;
            }
            if (changed != 0) {
                if (selected) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            // Selection picks between two color resources, which getColorFromResource resolves
            // through the container view's context.
            backgroundColor = getColorFromResource(this.cardContainer, selected ? ro.fenbeto.pay.R.color.yellowLight3ToGreyDark5 : ro.fenbeto.pay.R.color.btWhiteToGreyDark3);
            String schemeLabel = cardScheme != null ? cardScheme.getLabel() : null;
            StringBuilder builder = new StringBuilder().append(schemeLabel);
            char[] chars = {'\0'};
            Object[] decoded = new Object[1];
            // Decodes one character, shifted by 178 and rotated by 1, and reverses it into
            // decoded[0]. With length 1 the rotation and the reversal leave the character in
            // place.
            decode(true, 1, chars, 1, 178, decoded);
            String prefix = builder.append(((String) decoded[0]).intern()).toString();
            label = new StringBuilder().append(prefix).append(formattedLastFour).toString();
        } else {
            iban = null;
            cardFrontImage = null;
            selected = false;
            backgroundColor = 0;
        }
        // Same mask as changed above, so views are written only when model-derived values were
        // computed. Otherwise they keep their last bound content.
        if ((flags & 3) != 0) {
            TextBindings.setTextIfChanged(this.cardLabel, label);
            this.cardContainer.setCardBackgroundColor(backgroundColor);
            TextBindings.setTextIfChanged(this.ibanText, iban);
            // Loads the front image URL or path into cardImage. The flags and null arguments are
            // passed to the adapter unchanged.
            ImageBindingAdapters.loadImageIntoView(this.cardImage, cardFrontImage, null, false, false, false, null);
            // Shows the selected indicator only when the model reports isSelected.
            ViewBindingAdapters.setVisible(this.selectedIndicator, selected);
        }
    }

    static void initDecodeKey() {
        decodeKey = 661538740;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so changes reported for observed fields never mark this binding
        // dirty.
        int step = bindingTicks + 59;
        bindingRounds = step % 128;
        return false;
    }

    // Decodes an obfuscated string into out[0]; characters are mixed through reflectively resolved methods.
    private static void decode(boolean reverse, int rotation, char[] chars, int length, int shift, Object[] out) {
        try {
            // DecodeState carries the loop index, the current character and the rotation between
            // this method and the reflective helpers.
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                int step = decodeTicks + 15;
                decodeRounds = step % 128;
                if (step % 2 != 0) {
                }
                state.current = chars[state.index];
                // The shift is added before mixing. For the call in executeBindings, a zero char
                // plus 178 gives 178, which is then passed with decodeKey to the mixing method.
                result[state.index] = (char) (state.current + shift);
                int position = state.index;
                char value = result[position];
                int key = decodeKey;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // Methods are cached under fixed int keys, so reflection lookup happens only
                    // on the first character ever decoded.
                    Object method = ReflectionCache.methods.get(2055536084);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        // The method name itself comes from decodeName, and the method takes two
                        // ints: the shifted character and the key.
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2055536084, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps failures in InvocationTargetException. Rethrowing
                    // the cause surfaces the exception the target method actually threw.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[position] = mixed;
                // Steps the decode state through a method looked up by reflection.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-508744446);
                    if (method == null) {
                        // state.index is never incremented in this loop body, so the loop relies
                        // on this reflective call to advance it.
                        method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-508744446, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (rotation > 0) {
                int step = decodeTicks + 19;
                decodeRounds = step % 128;
                if (step % 2 != 0) {
                }
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // Left rotation by state.rotation: the first rotation characters move to the end.
                // For example, length 4 with rotation 1 turns abcd into bcda.
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
            }
            // Reverses the result into a new array. For example, bcda becomes adcb, and a single
            // character stays as it is.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                // Like the first loop, this one advances state.index only through the reflective
                // call below.
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-508744446);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int step = decodeRounds + 59;
                decodeTicks = step % 128;
                result = reversed;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    private static void decodeName(byte lengthSeed, short valueSeed, int offset, Object[] out) {
        // With valueSeed 0 the first byte starts from 122. Each later byte subtracts the next
        // source byte from the running value.
        int value = 122 - valueSeed * 4;
        byte[] source = nameBytes;
        int cursor = offset + 4;
        // Output length is 1 - 2 * lengthSeed. A lengthSeed of 0 gives one byte, and the loop
        // returns after writing it without ever indexing source.
        int size = 1 - lengthSeed * 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            position = 0;
            value = cursor + -last;
        } else {
            position = 0;
        }
        while (true) {
            cursor++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The two-argument String constructor puts 0 in the high byte of each char, so
                // each byte maps to the char of its unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = source[cursor];
            position++;
            value += -next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // An unchecked generic cast lets a checked Throwable escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
