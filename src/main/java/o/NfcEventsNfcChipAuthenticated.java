/*
 * Fluent builder that collects text, paint, width and layout options and turns them into an
 * android StaticLayout. obtain creates it with defaults, the setters change single fields, and
 * build converts the collected state into StaticLayout.Builder calls. A single-line layout is
 * ellipsized up front and, when RTL, aligned to the opposite side. Line spacing and hyphenation
 * are passed on only when they differ from the defaults or apply.
 */
package o;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

final class NfcEventsNfcChipAuthenticated {

    private CharSequence text;
    private final TextPaint paint;
    private final int width;
    private int start;
    private int end;
    private Layout.Alignment alignment;
    private NfcEventsNfcChooseAnotherDocumentClicked listener;
    private int maxLines;
    private float spacingAdd;
    private float spacingMult;
    private int hyphenationFrequency;
    private TextUtils.TruncateAt ellipsize;
    private boolean rtl;
    private boolean includePad;

    static final int HYPHENATION_FREQUENCY_NORMAL = 1;

    /**
     * Defaults: full text range, normal alignment, unlimited lines, spacing add 0 and multiplier
     * 1, and hyphenation frequency HYPHENATION_FREQUENCY_NORMAL.
     */
    private NfcEventsNfcChipAuthenticated(CharSequence charSequence, TextPaint textPaint, int width) {
        includePad = true;
        ellipsize = null;
        this.text = charSequence;
        this.paint = textPaint;
        this.width = width;
        this.start = 0;
        this.end = charSequence.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1.0f;
        this.hyphenationFrequency = HYPHENATION_FREQUENCY_NORMAL;
    }

    public static NfcEventsNfcChipAuthenticated obtain(CharSequence charSequence, TextPaint textPaint, int width) {
        return new NfcEventsNfcChipAuthenticated(charSequence, textPaint, width);
    }

    /**
     * build changes the builder's own state: a null text becomes empty, end is clipped, and
     * alignment may be overwritten. Calling it again therefore sees the adjusted values.
     */
    public StaticLayout build() throws LayoutException {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is clamped to 0 before it is used for ellipsizing and for the layout.
        int max = Math.max(0, this.width);
        CharSequence layoutText = this.text;
        // A single-line text is shortened to fit the width before layout, so the layout itself
        // never has to wrap it.
        if (this.maxLines == 1)
            layoutText = TextUtils.ellipsize(layoutText, this.paint, max, this.ellipsize);
        // end may exceed the ellipsized text. For example, a 40-char text shortened to 12 chars
        // gets end 12, which keeps the range passed to StaticLayout.Builder valid.
        this.end = Math.min(layoutText.length(), this.end);
        // single-line RTL text is aligned to the opposite side
        if (this.rtl && this.maxLines == 1)
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(layoutText, 0, this.end, this.paint, max);
        obtain.setAlignment(this.alignment);
        obtain.setIncludePad(this.includePad);
        TextDirectionHeuristic textDirectionHeuristic;
        if (this.rtl) {
            textDirectionHeuristic = TextDirectionHeuristics.RTL;
        } else {
            textDirectionHeuristic = TextDirectionHeuristics.LTR;
        }
        obtain.setTextDirection(textDirectionHeuristic);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null)
            obtain.setEllipsize(truncateAt);
        obtain.setMaxLines(this.maxLines);
        float f = this.spacingAdd;
        // Spacing is applied only when it differs from the defaults 0 and 1.
        if (f != 0.0f || this.spacingMult != 1.0f)
            obtain.setLineSpacing(f, this.spacingMult);
        // Hyphenation is applied only when more than one line is allowed, since a single line
        // never breaks.
        if (this.maxLines > 1)
            obtain.setHyphenationFrequency(this.hyphenationFrequency);
        NfcEventsNfcChooseAnotherDocumentClicked _listener = listener;
        return obtain.build();
    }

    public NfcEventsNfcChipAuthenticated setListener(NfcEventsNfcChooseAnotherDocumentClicked _listener) {
        listener = _listener;
        return this;
    }

    public NfcEventsNfcChipAuthenticated setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }


    public NfcEventsNfcChipAuthenticated setLineSpacing(float spacingAdd, float spacingMult) {
        this.spacingAdd = spacingAdd;
        this.spacingMult = spacingMult;
        return this;
    }

    public NfcEventsNfcChipAuthenticated setRtl(boolean rtl) {
        this.rtl = rtl;
        return this;
    }

    public NfcEventsNfcChipAuthenticated excludePad() {
        this.includePad = false;
        return this;
    }

    public NfcEventsNfcChipAuthenticated setHyphenationFrequency(int hyphenationFrequency) {
        this.hyphenationFrequency = hyphenationFrequency;

        return this;
    }

    public NfcEventsNfcChipAuthenticated setEllipsize(TextUtils.TruncateAt truncateAt) {
        this.ellipsize = truncateAt;
        return this;
    }

    public NfcEventsNfcChipAuthenticated setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    /**
     * Checked exception declared by build, so callers have to handle it.
     */
    static final class LayoutException extends Exception {


    }
}
