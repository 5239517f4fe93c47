/*
 * Builds one shared font family from PT Sans font resources and a set of text style descriptors
 * that all reference it, then hands each out through a parameterless static getter. Everything is
 * created once, in declaration order, when the class is first initialized, so each getter returns
 * the same instance on every call. Descriptors differ mainly in their two onValidateSchema values
 * and in whether the third argument is read.read() or read.write(). Getter names and field names
 * do not always match, so the comments on those getters state which field they return.
 */
package o;

import ro.fenbeto.pay.R;

/**
 * Text styles built on the PT Sans font family.
 */
public final class PtSansTextStyles {

    /* Font family reused across all text styles: PT Sans regular, italic, bold and bold italic. */
    private static final NavControllerViewModelCompanionFACTORY1 fontFamily =
            accessnavGraphViewModelslambda2.write(
                    accessnavGraphViewModelslambda1.ActivityViewModelLazyKt(R.font.pt_sans_web_regular, NavGraphViewModelLazyKtnavGraphViewModels1.read.read()),
                    accessnavGraphViewModelslambda1.ActivityViewModelLazyKt(R.font.pt_sans_web_italic, NavGraphViewModelLazyKtnavGraphViewModels1.read.RemoteActionCompatParcelizer()),
                    accessnavGraphViewModelslambda1.ActivityViewModelLazyKt(R.font.pt_sans_web_bold, NavGraphViewModelLazyKtnavGraphViewModels1.read.write()),
                    accessnavGraphViewModelslambda1.ActivityViewModelLazyKt(R.font.pt_sans_web_bold_italic, NavGraphViewModelLazyKtnavGraphViewModels1.read.IconCompatParcelizer()),
                    accessnavGraphViewModelslambda1.ActivityViewModelLazyKt(R.font.pt_sans_web_bold, NavGraphViewModelLazyKtnavGraphViewModels1.read.IconCompatParcelizer())
            );

    /**
     * Static fields initialize from top to bottom, so every descriptor here sees fontFamily only
     * because it is declared above them; moved lower, it would still be null when they are built.
     * This one uses 48 and 62, null in the seventh slot and 16646105 last, the pattern every
     * descriptor except fontDescriptorCaption follows.
     */
    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorRegular = new ViewModelProviderNewInstanceFactoryCompanion(0L,
                    onValidateSchema.write(48), NavGraphViewModelLazyKtnavGraphViewModels1.read.write(),
                    fontFamily, 0L, 0L,
                    null, 0, 0,
                    onValidateSchema.write(62), 0, 0, 16646105);

    /**
     * Values 32 and 41, with read.write() as the third argument, like fontDescriptorRegular.
     */
    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorSmall = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(32), NavGraphViewModelLazyKtnavGraphViewModels1.read.write(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(41), 0, 0, 16646105);


    /**
     * Values 26 and 31; fontDescriptorDefault below keeps the second value 31 and lowers the first
     * to 24.
     */
    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorMedium = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(26), NavGraphViewModelLazyKtnavGraphViewModels1.read.write(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(31), 0, 0, 16646105);

   /**
    * Values 24 and 31; fontDescriptorDate repeats them and changes only the third argument, to
    * read.read().
    */
   private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorDefault = new ViewModelProviderNewInstanceFactoryCompanion(0L,
           onValidateSchema.write(24), NavGraphViewModelLazyKtnavGraphViewModels1.read.write(),
           fontFamily, 0L, 0L,
           null, 0, 0,
           onValidateSchema.write(31), 0, 0, 16646105);

    // Built but never stored.
    static {
        // Runs once during class initialization, after fontDescriptorDefault and before
        // fontDescriptorLarge, with the pair 22 and 28 and the same fontFamily.
        new ViewModelProviderNewInstanceFactoryCompanion(0L,
                onValidateSchema.write(22), NavGraphViewModelLazyKtnavGraphViewModels1.read.write(),
                fontFamily, 0L, 0L,
                null, 0, 0,
                onValidateSchema.write(28), 0, 0, 16646105);
    }

    /**
     * From here through fontDescriptorError, both values never grow from one field to the next,
     * going from 20 and 26 down to 8 and 10, all with read.write().
     */
    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorLarge = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(20), NavGraphViewModelLazyKtnavGraphViewModels1.read.write(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(26), 0, 0, 16646105);

    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorTitle = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(19), NavGraphViewModelLazyKtnavGraphViewModels1.read.write(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(24), 0, 0, 16646105);

    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorHeading = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(18), NavGraphViewModelLazyKtnavGraphViewModels1.read.write(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(23), 0, 0, 16646105);

    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorSubtitle = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(16), NavGraphViewModelLazyKtnavGraphViewModels1.read.write(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(21), 0, 0, 16646105);

    /**
     * Same 16 and 21 as fontDescriptorSubtitle, but it is the only descriptor with a non-null
     * seventh argument, getAdapterPosition.write.IconCompatParcelizer(), and with 16642009 instead
     * of 16646105 as the last argument. Callers reach it through fontDescriptorAmount(), not
     * fontDescriptorCaption().
     */
    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorCaption = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(16), NavGraphViewModelLazyKtnavGraphViewModels1.read.write(),
            fontFamily, 0L, 0L,
            getAdapterPosition.write.IconCompatParcelizer(), 0, 0,
            onValidateSchema.write(21), 0, 0, 16642009);

    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorBody = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(14), NavGraphViewModelLazyKtnavGraphViewModels1.read.write(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(18), 0, 0, 16646105);

    /**
     * Values 12 and 16; fontDescriptorTag repeats them with read.read().
     */
    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorLabel = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(12), NavGraphViewModelLazyKtnavGraphViewModels1.read.write(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(16), 0, 0, 16646105);

    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorButton = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(11), NavGraphViewModelLazyKtnavGraphViewModels1.read.write(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(14), 0, 0, 16646105);

    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorHint = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(10), NavGraphViewModelLazyKtnavGraphViewModels1.read.write(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(13), 0, 0, 16646105);

    /**
     * Values 8 and 10, the smallest pair here; callers reach this field only through
     * fontDescriptorAccount().
     */
    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorError = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(8), NavGraphViewModelLazyKtnavGraphViewModels1.read.write(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(10), 0, 0, 16646105);

    /**
     * From here through fontDescriptorDate, the third argument is read.read(), the value
     * fontFamily pairs with the regular font file. This one repeats fontDescriptorSubtitle's 16
     * and 21.
     */
    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorNote = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(16), NavGraphViewModelLazyKtnavGraphViewModels1.read.read(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(21), 0, 0, 16646105);

    /**
     * Repeats fontDescriptorBody's 14 and 18, but with read.read().
     */
    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorFooter = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(14), NavGraphViewModelLazyKtnavGraphViewModels1.read.read(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(18), 0, 0, 16646105);

    /**
     * Values 13 and 16, a first value no read.write() descriptor uses.
     */
    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorBadge = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(13), NavGraphViewModelLazyKtnavGraphViewModels1.read.read(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(16), 0, 0, 16646105);

    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorTag = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(12), NavGraphViewModelLazyKtnavGraphViewModels1.read.read(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(16), 0, 0, 16646105);

    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorCode = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(11), NavGraphViewModelLazyKtnavGraphViewModels1.read.read(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(14), 0, 0, 16646105);

    /**
     * Same 8 and 10 as fontDescriptorError, but with read.read(); callers reach it through
     * fontDescriptorError().
     */
    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorIcon = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(8), NavGraphViewModelLazyKtnavGraphViewModels1.read.read(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(10), 0, 0, 16646105);

    /**
     * Values 9 and 12; callers reach this field through fontDescriptorTime().
     */
    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorAmount = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(9), NavGraphViewModelLazyKtnavGraphViewModels1.read.read(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(12), 0, 0, 16646105);

    /**
     * Values 10 and 12, sharing the second value with fontDescriptorAmount.
     */
    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorTotal = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(10), NavGraphViewModelLazyKtnavGraphViewModels1.read.read(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(12), 0, 0, 16646105);

    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorDate = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(24), NavGraphViewModelLazyKtnavGraphViewModels1.read.read(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(31), 0, 0, 16646105);

    /**
     * Switches back to read.write(), with 26 and 34, pairing fontDescriptorMedium's first value
     * with a larger second. Callers reach it through fontDescriptorCaption().
     */
    private static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorTime = new ViewModelProviderNewInstanceFactoryCompanion(0L,
            onValidateSchema.write(26), NavGraphViewModelLazyKtnavGraphViewModels1.read.write(),
            fontFamily, 0L, 0L,
            null, 0, 0,
            onValidateSchema.write(34), 0, 0, 16646105);

    /**
     * Returns the fontDescriptorAmount field (9 and 12, read.read()), not the fontDescriptorTime
     * field.
     */
    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorTime() {
        return fontDescriptorAmount;
    }

    /**
     * Returns the fontDescriptorCaption field, the one with the non-null seventh argument and
     * 16642009.
     */
    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorAmount() {
        return fontDescriptorCaption;
    }

    /**
     * Returns the fontDescriptorTime field (26 and 34). With the two getters above, this hands out
     * the Time, Amount and Caption fields in a rotated order.
     */
    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorCaption() {
        return fontDescriptorTime;
    }

    /**
     * From here through fontDescriptorTotal(), each getter returns the field of its own name,
     * except fontDescriptorError().
     */
    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorDate() {
        return fontDescriptorDate;
    }

    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorBody() {
        return fontDescriptorBody;
    }

    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorLabel() {
        return fontDescriptorLabel;
    }

    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorButton() {
        return fontDescriptorButton;
    }

    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorHint() {
        return fontDescriptorHint;
    }

    /**
     * Returns the fontDescriptorIcon field (8 and 10, read.read()); the fontDescriptorError field
     * is reached through fontDescriptorAccount() instead.
     */
    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorError() {
        return fontDescriptorIcon;
    }

    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorRegular() {
        return fontDescriptorRegular;
    }

    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorSmall() {
        return fontDescriptorSmall;
    }

    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorMedium() {
        return fontDescriptorMedium;
    }

    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorDefault() {
        return fontDescriptorDefault;
    }

    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorLarge() {
        return fontDescriptorLarge;
    }

    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorTitle() {
        return fontDescriptorTitle;
    }

    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorHeading() {
        return fontDescriptorHeading;
    }

    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorSubtitle() {
        return fontDescriptorSubtitle;
    }

    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorNote() {
        return fontDescriptorNote;
    }

    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorFooter() {
        return fontDescriptorFooter;
    }

    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorBadge() {
        return fontDescriptorBadge;
    }

    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorTag() {
        return fontDescriptorTag;
    }

    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorCode() {
        return fontDescriptorCode;
    }

    /**
     * Returns 10 and 12 with read.read(); no other getter hands out this field.
     */
    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorTotal() {
        return fontDescriptorTotal;
    }

    /**
     * Returns the fontDescriptorError field (8 and 10, read.write()); no field named
     * fontDescriptorAccount exists.
     */
    public static final ViewModelProviderNewInstanceFactoryCompanion fontDescriptorAccount() {
        return fontDescriptorError;
    }

    /**
     * Returns the same family instance that every descriptor above was built with.
     */
    public static final NavControllerViewModelCompanionFACTORY1 fontFamily() {
        return fontFamily;
    }

}
