/*
 * Binds a card-details screen's views to a set of variables using Android data binding's
 * dirty-flag scheme. Each setter stores its value, ORs one bit into dirtyFlags, notifies a
 * property id and requests a rebind. executeBindings later snapshots and clears the flags under
 * the instance lock, then derives texts, visibilities and icons only for the groups whose bits are
 * set and pushes them into the views. Bit 0x400 means a full refresh: invalidateAll sets only that
 * bit, and each mask that gates a view update includes it. Fallback strings for null values come
 * from decodeString, which maps characters through methods found by reflection and cached in
 * ReflectionCache.
 */
package app;

import shared.BindingComponent;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;
import o.TextBindings;
import o.ViewBindingAdapters;
import common.DrawableLoader;

/**
 * The superclass receives fourteen of the bound views plus the variable fields; the views it does
 * not receive are kept here as final fields and written directly in executeBindings.
 */
public final class CardMoreInfoBindingImpl
        extends CardMoreInfoBinding {

    // Lookup table for decodeName; empty in this build.
    private static final byte[] sDecodeTable = {};
    private static final int DECODE_SEED;
    /**
     * These counters are rewritten modulo 128 by decodeString and setVariable. Their parity picks
     * between branches; in decodeString it decides whether character mapping starts at index 0 or
     * 1.
     */
    private static int sRecentIndex;
    private static int sNextIndex;
    private static int sSwapIndex;
    private static int sBaseOffset;
    /**
     * Source characters for decodeString's base table; each one is passed through a reflected
     * int-to-char method before it is indexed.
     */
    private static char[] sEncodedChars;
    /**
     * Passed to a reflected int method in decodeString; the int it returns is the mask subtracted
     * from every output character.
     */
    private static int sSeedValue;
    /**
     * Chooses between the primaryKeys and sourceIndexes paths in decodeString, but only when
     * sUseStringDecode is false, because the encodedBytes path returns before this flag is read.
     */
    private static boolean sUseReverse;
    private static boolean sUseStringDecode;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x400.
     * Bits 0x1 through 0x200 mark single variables, and 0x400 marks a full refresh. Higher bits
     * are set only on the local copy inside executeBindings to record which branch a derived value
     * took.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    /**
     * Shown only for physical cards, the inverse of the card-number, currency, owner, swift and
     * preview group.
     */
    private final LabeledValueView physicalCardNumberField;
    private final LabeledValueView expiryDateField;
    private final View dividerView;
    private final TextView ibanView;
    private final View dividerBottom;
    /**
     * Visible when switchMode unboxes to true; toggleView gets the negated value, so exactly one
     * of the two is shown after a pass that covers 0x410.
     */
    private final ActiveModeView switchView;
    private final InactiveModeView toggleView;
    private final LabeledValueView cardNameField;

    static {
        DECODE_SEED = 36;
        sRecentIndex = 0;
        sNextIndex = 1;
        sSwapIndex = 0;
        sBaseOffset = 1;
        sEncodedChars = new char[]{'\u3f15', '\u1d1c'};
        sSeedValue = -1975575300;
        sUseReverse = true;
        sUseStringDecode = true;
    }

    /**
     * mapBindings is asked for 23 entries, matching the indexes 0 through 22 that the private
     * constructor reads.
     */
    public CardMoreInfoBindingImpl(BindingComponent bindingComponent, View root) {
        this(
                bindingComponent, root,
                mapBindings(
                        bindingComponent, root, 23, null, null
                )
        );
    }

    /**
     * Each array slot is cast to the view type the layout is expected to hold there, so a layout
     * whose view order differs would fail here with a ClassCastException.
     */
    private CardMoreInfoBindingImpl(
            BindingComponent bindingComponent,
            View root,
            Object[] objectsBound
    ) {
        // The argument order must match the superclass constructor's parameters, which pair each
        // value view with the divider or companion view that follows it.
        super(
                bindingComponent, root,

                ((LabeledValueView) (objectsBound[8])),
                ((View) (objectsBound[7])),

                ((LabeledValueView) (objectsBound[14])),
                ((View) (objectsBound[13])),

                ((LinearLayout) (objectsBound[18])),
                ((TextView) (objectsBound[20])),

                ((LabeledValueView) (objectsBound[5])),
                ((View) (objectsBound[4])),

                ((SecureValueRow) (objectsBound[11])),
                ((CardPreviewView) (objectsBound[9])),

                ((LabeledValueView) (objectsBound[16])),
                ((View) (objectsBound[15])),

                ((androidx.appcompat.widget.Toolbar) (objectsBound[1])),
                ((TextView) (objectsBound[2]))
        );

        // Clears the tag on every resolved view, both inherited and local, once the view has been
        // taken from the array.
        this.cardNumber.setTag(null);
        this.cardNumberDivider.setTag(null);
        this.currency.setTag(null);
        this.currencyDivider.setTag(null);
        this.messageDivider.setTag(null);
        this.messageView.setTag(null);

        this.rootLayout = ((LinearLayout) (objectsBound[0]));
        this.rootLayout.setTag(null);

        this.physicalCardNumberField = ((LabeledValueView) (objectsBound[10]));
        this.physicalCardNumberField.setTag(null);

        this.expiryDateField = ((LabeledValueView) (objectsBound[12]));
        this.expiryDateField.setTag(null);

        this.dividerView = ((View) (objectsBound[17]));
        this.dividerView.setTag(null);

        this.ibanView = ((TextView) (objectsBound[19]));
        this.ibanView.setTag(null);

        this.dividerBottom = ((View) (objectsBound[21]));
        this.dividerBottom.setTag(null);

        this.switchView = ((ActiveModeView) (objectsBound[22]));
        this.switchView.setTag(null);

        this.toggleView = ((InactiveModeView) (objectsBound[3]));
        this.toggleView.setTag(null);

        this.cardNameField = ((LabeledValueView) (objectsBound[6]));
        this.cardNameField.setTag(null);

        this.ownerName.setTag(null);
        this.ownerNameDivider.setTag(null);
        this.secureValueRow.setTag(null);
        this.cardPreview.setTag(null);
        this.swift.setTag(null);
        this.swiftDivider.setTag(null);
        this.toolbar.setTag(null);
        this.subtitleView.setTag(null);

        // invalidateAll runs last so that the first scheduled executeBindings sees 0x400 and fills
        // every view, including the resource labels.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards only the flag word; setters OR into it under the same lock, so a
        // concurrent setter cannot be overwritten by this assignment.
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        // Called outside the lock; requestRebind only schedules a later executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    // Decodes an obfuscated string into resultHolder[0].
    private static void decodeString(int[] sourceIndexes, int baseOffset, char[] primaryKeys, byte[] encodedBytes, Object[] resultHolder) {
        // Builds baseChars by mapping each char of sEncodedChars through a cached reflected
        // method, then gets the mask from a second reflected call on sSeedValue. It then writes
        // each output char as baseChars[source[len-1-i] ± baseOffset] - mask, reading the source
        // array from its end. In the encodedBytes path baseOffset is added, so an entry of -127
        // with offset 127 selects baseChars[0].
        try {
            // helper carries the loop length and position; in two of the three loops it is handed
            // to a reflected call instead of being incremented in place.
            DecodeState helper = new DecodeState();
            char[] encodedChars = sEncodedChars;
            Throwable failure;
            // Any failure inside a reflected call stores the throwable and breaks out of this
            // block to the unwrapping code after it, instead of returning a partial result.
            decode: {
                char[] baseChars;
                Exception rethrown;
                if (encodedChars != null) {
                    int counter = sNextIndex + 61;
                    sRecentIndex = counter % 128;
                    int index;
                    int charCount;
                    // An odd counter starts mapping at index 1, which leaves baseChars[0] as '\0'.
                    // With sNextIndex at its initial 1 the counter is 62, so mapping starts at 0.
                    switch (counter % 2 != 0 ? 17 : 95) {
                        case 17:
                            charCount = encodedChars.length;
                            baseChars = new char[charCount];
                            index = 1;
                            break;
                        default:
                            charCount = encodedChars.length;
                            baseChars = new char[charCount];
                            index = 0;
                            break;
                    }
                    for (; index < charCount; index++) {
                        int loopCounter = sNextIndex + 83;
                        sRecentIndex = loopCounter % 128;
                        if (loopCounter % 2 != 0) {}
                        char encoded = encodedChars[index];
                        char mapped;
                        try {
                            Object[] args = {(int) encoded};
                            // The Method is looked up by an int key and cached on first use, so
                            // later calls skip loadClass, decodeName and getMethod.
                            Object method = ReflectionCache.methods.get(678113782);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte tableLength = (byte) sDecodeTable.length;
                                Object[] name = new Object[1];
                                decodeName((byte) 0, tableLength, (byte) (tableLength - 4), name);
                                method = target.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(678113782, method);
                            }
                            // Invoked with a null receiver, so the target is a static method; the
                            // boxed Character result is unboxed into mapped.
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        baseChars[index] = mapped;
                    }
                } else {
                    try {
                        baseChars = encodedChars;
                    } catch (Exception e) {
                        rethrown = e;
                        throw rethrown;
                    }
                }
                int mask;
                boolean useStringDecode;
                try {
                    // The mask is computed once per call and applied to every output char.
                    int decodeOffset = sSeedValue;
                    try {
                        Object[] args = {decodeOffset};
                        Object method = ReflectionCache.methods.get(1899903855);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 3);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 3), name);
                            method = target.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1899903855, method);
                        }
                        mask = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable maskThrowable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown when present to
                        // surface the original exception.
                        Throwable cause = maskThrowable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw maskThrowable;
                    }
                    useStringDecode = sUseStringDecode;
                } catch (Exception e) {
                    rethrown = e;
                    throw rethrown;
                }
                // With sUseStringDecode set true in the static block, this path runs and returns
                // from inside the loop, so the sUseReverse switch below is not reached on that
                // setting.
                if (useStringDecode) {
                    int counter = sRecentIndex + 73;
                    sNextIndex = counter % 128;
                    if (counter % 2 == 0) {}
                    // The output has exactly as many chars as encodedBytes has entries, for
                    // example four for the four-entry array passed for the secure value fallback.
                    helper.length = encodedBytes.length;
                    char[] decoded = new char[helper.length];
                    helper.position = 0;
                    int startCounter = sRecentIndex + 43;
                    sNextIndex = startCounter % 128;
                    if (startCounter % 2 == 0) {}
                    while (true) {
                        switch (helper.position < helper.length ? 88 : 49) {
                            case 49:
                                resultHolder[0] = new String(decoded);
                                return;
                            default:
                                // Position 0 reads the last byte and adds baseOffset; for a
                                // one-entry input the single byte is both first and last.
                                decoded[helper.position] = (char) (baseChars[encodedBytes[helper.length - 1 - helper.position] + baseOffset] - mask);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = helper;
                                    args[0] = helper;
                                    Object method = ReflectionCache.methods.get(-1584789702);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = target.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-1584789702, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // This path never increments helper.position itself, so the
                                    // loop ends only if the reflected call advances it.
                                    continue;
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                        }
                    }
                }
                // Both arms read their index array back to front but subtract baseOffset, unlike
                // the encodedBytes path, which adds it.
                switch (sUseReverse ? 1 : 0) {
                    case 1:
                        {
                            helper.length = primaryKeys.length;
                            char[] outputChars = new char[helper.length];
                            helper.position = 0;
                            while (helper.position < helper.length) {
                                int counter = sNextIndex + 53;
                                sRecentIndex = counter % 128;
                                if (counter % 2 != 0) {}
                                outputChars[helper.position] = (char) (baseChars[primaryKeys[helper.length - 1 - helper.position] - baseOffset] - mask);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = helper;
                                    args[0] = helper;
                                    Object method = ReflectionCache.methods.get(-1584789702);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = target.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-1584789702, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            }
                            resultHolder[0] = new String(outputChars);
                            break;
                        }
                    default:
                        {
                            int totalLength = sourceIndexes.length;
                            try {
                                helper.length = totalLength;
                            } catch (Exception e) {
                                rethrown = e;
                                throw rethrown;
                            }
                            char[] finalChars;
                            try {
                                finalChars = new char[helper.length];
                                helper.position = 0;
                            } catch (Exception e) {
                                throw e;
                            }
                            while (true) {
                                switch (helper.position < helper.length ? 1 : 0) {
                                    case 1:
                                        // This is the only loop that advances helper.position
                                        // directly rather than through the reflected call.
                                        finalChars[helper.position] = (char) (baseChars[sourceIndexes[helper.length - 1 - helper.position] - baseOffset]
                                                - mask);
                                        helper.position++;
                                        continue;
                                    default:
                                        resultHolder[0] = new String(finalChars);
                                        return;
                                }
                            }
                        }
                }
                return;
            }
            // Reached only through break decode; the cause of a wrapped reflection exception is
            // preferred over the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable fatal) {
            // Rethrows any throwable, checked or not, without wrapping; the RuntimeException
            // return type only lets the caller write throw.
            throw sneakyThrow(fatal);
        }
    }

    /**
     * Every setter follows the same order: it stores the field outside the lock, ORs its own bit
     * under the lock, notifies its property id, then schedules a rebind. This one owns bit 0x1,
     * which gates only the preview's card label.
     */
    @Override
    public void setCardLabel(String cardLabel) {
        this.cardLabel = cardLabel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(564);
        super.requestRebind();
    }

    @Override
    public void setCardDetails(CardDetails cardDetails) {
        this.cardDetails = cardDetails;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(515);
        super.requestRebind();
    }

    @Override
    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(306);
        super.requestRebind();
    }

    @Override
    public void setSwitchMode(Boolean mode) {
        switchMode = mode;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    public void setSecureValueLabel(String secureValueLabel) {
        this.secureValueLabel = secureValueLabel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }

    @Override
    public void setSecondaryValue(String secondary) {
        secondaryValue = secondary;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setSecureValue(String secureValue) {
        this.secureValue = secureValue;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(448);
        super.requestRebind();
    }

    @Override
    public void setRevealedCardNumber(String revealedCardNumber) {
        this.revealedCardNumber = revealedCardNumber;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    /**
     * Runs in dependency order: it snapshots state, derives per-group values while adding branch
     * bits to the local dirty copy, uses those branch bits to fetch only the needed card getters,
     * and finally writes to views group by group. Bit 0x20 belongs to preferAlternateTitle and
     * takes part only in the title masks 0x422.
     */
    @Override
    public void executeBindings() {
        long dirty;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next rebind instead of being cleared here.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Copies every variable to a local so the whole pass works from one consistent set of
        // values even if a setter changes a field meanwhile.
        String cardLabel = this.cardLabel;
        CardDetails cardDetails = this.cardDetails;
        Boolean enabled = this.enabled;
        Boolean canEdit = this.canEdit;
        Boolean switchMode = this.switchMode;
        Boolean preferAlternateTitle = this.preferAlternateTitle;
        String secureValueLabel = this.secureValueLabel;
        String secondaryValue = this.secondaryValue;
        String secureValue = this.secureValue;
        String revealedCardNumber = this.revealedCardNumber;
        long detailsDirty = 0x402L & dirty;
        String cardNumberText;
        String currencyText;
        String messageText;
        String expiryDateText;
        String subtitleText;
        String ownerNameText;
        String cardNameText;
        String swiftText;
        boolean hasMessage;
        boolean showCardFields;
        boolean physicalCard;
        int subtitleVisibility;
        String physicalCardNumberText;
        if (detailsDirty != 0L) {
            // With null cardDetails every text is null and physicalCard is false, so
            // showCardFields becomes true and the card-field group stays visible but empty.
            if (cardDetails != null) {
                physicalCardNumberText = cardDetails.getPhysicalCardNumber();
                swiftText = cardDetails.getSwift();
                // Expiry date and subtitle are read through CardDetails.invokeMember with numeric
                // keys instead of plain getters.
                expiryDateText = (String) CardDetails.invokeMember(new Object[]{cardDetails}, -481596474, 481596474,
                        System.identityHashCode(cardDetails));
                cardNameText = cardDetails.getCardName();
                ownerNameText = cardDetails.getOwnerName();
                physicalCard = cardDetails.isPhysicalCard();
                subtitleText = (String) CardDetails.invokeMember(new Object[]{cardDetails}, -1343944971, 1343944972,
                        System.identityHashCode(cardDetails));
                messageText = cardDetails.getMessage();
                currencyText = cardDetails.getCurrency();
                cardNumberText = cardDetails.getCardNumber();
            } else {
                physicalCard = false;
                physicalCardNumberText = null;
                cardNameText = null;
                ownerNameText = null;
                subtitleText = null;
                messageText = null;
                currencyText = null;
                cardNumberText = null;
                swiftText = null;
                expiryDateText = null;
            }
            boolean subtitleEmpty = android.text.TextUtils.isEmpty(subtitleText);
            boolean messageEmpty = android.text.TextUtils.isEmpty(messageText);
            if (detailsDirty != 0L) {
                dirty |= subtitleEmpty ? 4096L : 2048L;
            }
            hasMessage = !messageEmpty;
            showCardFields = !physicalCard;
            // 8 is View.GONE and 0 is View.VISIBLE, so a null or empty subtitle removes the
            // subtitle view from layout.
            subtitleVisibility = subtitleEmpty ? 8 : 0;
        } else {
            physicalCardNumberText = null;
            cardNumberText = null;
            currencyText = null;
            messageText = null;
            expiryDateText = null;
            subtitleText = null;
            ownerNameText = null;
            cardNameText = null;
            swiftText = null;
            hasMessage = false;
            showCardFields = false;
            physicalCard = false;
            subtitleVisibility = 0;
        }
        // safeUnbox turns a null Boolean into false, so an unset canEdit disables editing on the
        // preview.
        boolean canEditValue = (0x408L & dirty) != 0L ? safeUnbox(canEdit)
                : false;
        boolean switchModeOff;
        boolean switchModeOn;
        if ((0x410L & dirty) != 0L) {
            switchModeOn = safeUnbox(switchMode);
            // The negation is boxed and unboxed again, but the result is simply the opposite of
            // switchModeOn.
            switchModeOff = safeUnbox(Boolean.valueOf(!switchModeOn));
        } else {
            switchModeOff = false;
            switchModeOn = false;
        }
        boolean useAlternateTitle;
        // The title depends on cardDetails (0x2), preferAlternateTitle (0x20) and refresh (0x400).
        // The inner mask contains 0x422, so it is always true here; it sets 0x10000 for the
        // alternate title or 0x8000 for the regular one, and those bits decide below which getter
        // is called.
        if ((0x422L & dirty) != 0L) {
            useAlternateTitle = safeUnbox(preferAlternateTitle);
            if ((0x2000422L & dirty) != 0L) {
                if (useAlternateTitle) {
                    dirty = 0x10000L | dirty;
                } else {
                    dirty = 0x8000L | dirty;
                }
            }
        } else {
            useAlternateTitle = false;
        }
        long secondaryDirty = 0x480L & dirty;
        int secondaryIsNull;
        if (secondaryDirty != 0L) {
            if (secondaryValue == null) {
                secondaryIsNull = 1;
            } else {
                secondaryIsNull = 0;
            }
            if (secondaryDirty != 0L) {
                // Records whether secondaryValue was null; the null check is repeated at the
                // fallback step rather than reading these bits.
                dirty |= secondaryIsNull != 0 ? 16777216L : 8388608L;
            }
        } else {
            secondaryIsNull = 0;
        }
        long secureValueDirty = 0x500L & dirty;
        Drawable secureValueIcon;
        int secureValueIsNull;
        if (secureValueDirty != 0L) {
            // Empty covers both null and "", so a null secure value gets the eye-on icon and also,
            // further down, the decoded fallback text.
            boolean secureValueEmpty = android.text.TextUtils.isEmpty(secureValue);
            if (secureValue == null) {
                secureValueIsNull = 1;
            } else {
                secureValueIsNull = 0;
            }
            if (secureValueDirty != 0L) {
                dirty |= secureValueEmpty ? 1048576L : 524288L;
            }
            if ((0x500L & dirty) != 0L) {
                dirty |= secureValueIsNull != 0 ? 16384L : 8192L;
            }
            if (secureValueEmpty) {
                secureValueIcon = DrawableLoader.getDrawable(secureValueRow.getContext(), ro.fenbeto.pay.R.drawable.ic_btn_eye_on);
            } else {
                secureValueIcon = DrawableLoader.getDrawable(secureValueRow.getContext(), ro.fenbeto.pay.R.drawable.ic_btn_eye_off);
            }
        } else {
            secureValueIcon = null;
            secureValueIsNull = 0;
        }
        Drawable cardNumberIcon;
        int revealedIsNull;
        // 0x602 covers a change of revealedCardNumber, cardDetails or refresh; the icon is
        // recomputed only for 0x600, since cardDetails alone does not affect it.
        if ((0x602L & dirty) != 0L) {
            long revealedDirty = 0x600L & dirty;
            if (revealedDirty != 0L) {
                boolean revealedEmpty = android.text.TextUtils.isEmpty(revealedCardNumber);
                dirty = revealedDirty != 0L
                        ? (revealedEmpty ? 262144L : 131072L) | dirty
                        : dirty;
                cardNumberIcon = DrawableLoader.getDrawable(cardPreview.getContext(),
                        revealedEmpty ? ro.fenbeto.pay.R.drawable.ic_btn_eye_on : ro.fenbeto.pay.R.drawable.ic_btn_eye_off);
            } else {
                cardNumberIcon = null;
            }
            if (revealedCardNumber == null) {
                revealedIsNull = 1;
            } else {
                revealedIsNull = 0;
            }
            if ((0x602L & dirty) != 0L) {
                if (revealedIsNull != 0) {
                    // Bit 0x400000 asks the next block to read the physical card number even when
                    // cardDetails itself did not change.
                    dirty |= 0x400000L;
                } else {
                    dirty |= 0x200000L;
                }
            }
        } else {
            cardNumberIcon = null;
            revealedIsNull = 0;
        }
        String titleText;
        String alternateTitleText;
        // 0x418000 is the union of the physical-number, regular-title and alternate-title request
        // bits set above.
        if ((0x418000L & dirty) != 0L) {
            // Needed because when only revealedCardNumber changed, the cardDetails block was
            // skipped and physicalCardNumberText is still null. For example, setting
            // revealedCardNumber to null with an existing cardDetails gives dirty 0x200, then
            // 0x400000, so this line fetches the physical number.
            if ((0x400000L & dirty) != 0L && cardDetails != null) {
                physicalCardNumberText = cardDetails.getPhysicalCardNumber();
            }
            // Only the title the branch bits asked for is fetched; with useAlternateTitle true,
            // 0x8000 is unset and titleText stays null until it is replaced by alternateTitleText
            // below.
            if ((0x8000L & dirty) != 0L && cardDetails != null) {
                titleText = cardDetails.getTitle();
            } else {
                titleText = null;
            }
            alternateTitleText = (0x10000L & dirty) != 0L && cardDetails != null
                    ? cardDetails.getAlternateTitle() : null;
        } else {
            titleText = null;
            alternateTitleText = null;
        }
        // A null secure value is replaced by an interned decoded fallback; outside this mask the
        // local is nulled, which is harmless because no view update reads it then.
        if ((0x500L & dirty) != 0L) {
            if (secureValueIsNull != 0) {
                byte[] encoded = {-127, -127, -127, -127};
                Object[] result = new Object[1];
                decodeString(null, 127, null, encoded, result);
                secureValue = ((String) result[0]).intern();
            }
        } else {
            secureValue = null;
        }
        if ((0x480L & dirty) != 0L) {
            if (secondaryIsNull != 0) {
                byte[] encoded = {-127, -127, -127};
                Object[] result = new Object[1];
                decodeString(null, 127, null, encoded, result);
                secondaryValue = ((String) result[0]).intern();
            }
        } else {
            secondaryValue = null;
        }
        long titleDirty = 0x422L & dirty;
        int titleIsNull;
        if (titleDirty != 0L) {
            // The alternate title replaces titleText only when useAlternateTitle is true, so a
            // null alternate title still makes titleIsNull 1 and triggers the fallback.
            if (useAlternateTitle) {
                titleText = alternateTitleText;
            }
            if (titleText == null) {
                titleIsNull = 1;
            } else {
                titleIsNull = 0;
            }
            if (titleDirty != 0L) {
                dirty = (titleIsNull != 0 ? 67108864L : 33554432L)
                        | dirty;
            }
        } else {
            titleText = null;
            titleIsNull = 0;
        }
        long cardNumberDirty = 0x602L & dirty;
        // For example, revealedCardNumber null with physical number P gives P, while a revealed
        // value R gives R regardless of P; outside 0x602 the result is null and unused.
        String shownCardNumber = cardNumberDirty != 0L ? revealedIsNull != 0 ? physicalCardNumberText : revealedCardNumber : null;
        long toolbarDirty = 0x422L & dirty;
        String toolbarTitle = null;
        if (toolbarDirty != 0L) {
            // A null chosen title gives the toolbar a one-character decoded fallback, never a null
            // title.
            if (titleIsNull != 0) {
                byte[] encoded = {-126};
                Object[] result = new Object[1];
                decodeString(null, 127, null, encoded, result);
                toolbarTitle = ((String) result[0]).intern();
            } else {
                toolbarTitle = titleText;
            }
        }
        // Every view here depends only on cardDetails, so the whole group is rewritten when
        // cardDetails changes or on refresh.
        if ((0x402L & dirty) != 0L) {
            ViewBindingAdapters.setVisible(cardNumber, showCardFields);
            cardNumber.setValue(cardNumberText);
            ViewBindingAdapters.setVisible(cardNumberDivider, showCardFields);
            ViewBindingAdapters.setVisible(currency, showCardFields);
            currency.setValue(currencyText);
            ViewBindingAdapters.setVisible(currencyDivider, showCardFields);
            ViewBindingAdapters.setVisible(messageDivider, hasMessage);
            TextBindings.setText(messageView, messageText);
            // Uses physicalCard, not showCardFields, so this field is visible exactly when the
            // card-number group is hidden.
            ViewBindingAdapters.setVisible(this.physicalCardNumberField, physicalCard);
            this.physicalCardNumberField.setValue(physicalCardNumberText);
            this.expiryDateField.setValue(expiryDateText);
            ViewBindingAdapters.setVisible(dividerView, hasMessage);
            ViewBindingAdapters.setVisible(dividerBottom, hasMessage);
            this.cardNameField.setValue(cardNameText);
            ViewBindingAdapters.setVisible(ownerName, showCardFields);
            ownerName.setValue(ownerNameText);
            ViewBindingAdapters.setVisible(ownerNameDivider, showCardFields);
            ViewBindingAdapters.setVisible(cardPreview, showCardFields);
            ViewBindingAdapters.setVisible(swift, showCardFields);
            swift.setValue(swiftText);
            ViewBindingAdapters.setVisible(swiftDivider, showCardFields);
            TextBindings.setText(subtitleView, subtitleText);
            subtitleView.setVisibility(subtitleVisibility);
        }
        // Labels come from string resources and depend on no variable, so they are set only on a
        // full refresh, normally the first pass.
        if ((0x400L & dirty) != 0L) {
            cardNumber.setLabel(cardNumber.getResources()
                    .getString(ro.fenbeto.pay.R.string.settings_card_more_info_card_number));
            currency.setLabel(currency.getResources()
                    .getString(ro.fenbeto.pay.R.string.settings_card_more_info_currency));
            LabeledValueView physicalCardNumberField = this.physicalCardNumberField;
            physicalCardNumberField.setLabel(physicalCardNumberField.getResources()
                    .getString(ro.fenbeto.pay.R.string.settings_card_more_info_physical_card_number));
            LabeledValueView expiryDateField = this.expiryDateField;
            expiryDateField.setLabel(expiryDateField.getResources()
                    .getString(ro.fenbeto.pay.R.string.settings_card_more_info_expiry_date));
            TextView ibanView = this.ibanView;
            TextBindings.setText(ibanView,
                    ibanView.getResources()
                    .getString(ro.fenbeto.pay.R.string.settings_card_more_info_iban));
            LabeledValueView cardNameField = this.cardNameField;
            cardNameField.setLabel(cardNameField.getResources()
                    .getString(ro.fenbeto.pay.R.string.settings_card_more_info_card_name));
            ownerName.setLabel(ownerName.getResources()
                    .getString(ro.fenbeto.pay.R.string.settings_card_more_info_owner_name));
            swift.setLabel(swift.getResources()
                    .getString(ro.fenbeto.pay.R.string.settings_card_more_info_swift));
        }
        if ((0x410L & dirty) != 0L) {
            ViewBindingAdapters.setVisible(switchView, switchModeOn);
            ViewBindingAdapters.setVisible(toggleView, switchModeOff);
        }
        // Icon and value are applied together because both derive from secureValue under the same
        // mask.
        if ((0x500L & dirty) != 0L) {
            SecureValueRowAdapters.setToggleIcon(secureValueRow, secureValueIcon);
            SecureValueRowAdapters.setValue(secureValueRow, secureValue);
        }
        if ((0x440L & dirty) != 0L) {
            SecureValueRowAdapters.setLabel(secureValueRow, secureValueLabel);
        }
        // Reuses the 0x602 mask computed earlier, so a cardDetails change refreshes the preview
        // number even when revealedCardNumber is unchanged.
        if (cardNumberDirty != 0L) {
            CardPreviewAdapters.setCardNumber(cardPreview, shownCardNumber);
        }
        if ((0x480L & dirty) != 0L) {
            CardPreviewAdapters.setSecondaryValue(cardPreview, secondaryValue);
        }
        if ((0x600L & dirty) != 0L) {
            CardPreviewAdapters.setToggleIcon(cardPreview, cardNumberIcon);
        }
        if ((0x408L & dirty) != 0L) {
            CardPreviewAdapters.setCanEdit(cardPreview, canEditValue);
        }
        if ((0x404L & dirty) != 0L) {
            CardPreviewAdapters.setEnabled(cardPreview, enabled);
        }
        if ((dirty & 0x401L) != 0L) {
            CardPreviewAdapters.setCardLabel(cardPreview, cardLabel);
        }
        // toolbarTitle is null outside this mask, and the guard keeps the toolbar's current title
        // in that case.
        if (toolbarDirty != 0L) {
            toolbar.setTitle(toolbarTitle);
        }
    }

    /**
     * Never stores the value. sBaseOffset is only ever 1, so check is always 122, which is even;
     * the default arm runs and the method returns false for every variableId. Only the typed
     * setters update state.
     */
    @Override
    public boolean setVariable(int variableId, Object value, int flags) {
        int counter = sBaseOffset + 23;
        sSwapIndex = counter % 128;
        if (counter % 2 != 0) {}
        int check = sBaseOffset + 121;
        sSwapIndex = check % 128;
        switch (check % 2 != 0 ? 83 : 6) {
            case 83:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return false;
    }

    // Builds a method name from sDecodeTable into resultHolder[0].
    private static void decodeName(int count, byte start, short offset, Object[] resultHolder) {
        // Writes count*3+1 bytes: the first is start+97, and each later byte subtracts the next
        // table entry, starting at index 4-2*offset. Every caller passes count 0, so the output is
        // one byte and sDecodeTable is never indexed, which is why the empty table does not fail.
        int value = start + 97;
        byte[] table = sDecodeTable;
        int tableIndex = 3 - offset * 2;
        int size = count * 3 + 1;
        byte[] output = new byte[size];
        int index;
        // The table is a non-null static array, so the first branch does not run.
        if (table == null) {
            value = size + -value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            output[index] = (byte) value;
            tableIndex++;
            if (next == size) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each output char
                // is its byte value taken as unsigned 0 to 255.
                resultHolder[0] = new String(output, 0);
                return;
            }
            value += -table[tableIndex];
            index = next;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any throwable leaves unchanged and a
     * checked exception needs no throws clause at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
