/*
 * A pie chart view. computeAngles turns the data in addOnPictureInPictureModeChangedListener into
 * per-entry slice angles and running totals. ActivityViewModelLazyKtviewModels2 recomputes the
 * circle's box, centerRect, on layout changes, and onDraw hands drawing to the renderer created in
 * IconCompatParcelizer. The angle arrays are shared state: label positions and the angle-to-index
 * lookup both read them, and only write() rebuilds them. The style setters change paints owned by
 * that renderer; the other setters only store flags and sizes.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import java.util.List;

public class PieChartView extends getOcrButtonState<PersonDetailViewModelcheckValidityAndShowPersonTerms1> {
    private RectF centerRect = new RectF();
    private boolean drawSliceText = true;
    private float[] sliceAngles = new float[1];
    /**
     * Entry i holds the sum of slices 0..i. The angle lookup scans these totals in order for the
     * first one above a given angle.
     */
    private float[] cumulativeAngles = new float[1];
    private boolean drawHoleEnabled = true;
    private boolean drawSlicesUnderHole = false;
    private boolean usePercentValues = false;
    private boolean reservedFlag = false;
    private CharSequence centerText = "";
    /**
     * Stored in pixels, converted by the same call that setCenterTextSize applies to dp sizes.
     */
    private getUpdatedPerson centerTextOffset = getUpdatedPerson.RemoteActionCompatParcelizer(0f, 0f);
    /**
     * A percentage of the chart radius, as used in the label-offset formula.
     */
    private float holeRadius = 50f;
    protected float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private float centerTextRadiusPercent = 100f;
    /**
     * Total sweep of the pie; toAngle scales every value to it. setMaxAngle keeps it within
     * 90..360.
     */
    protected float maxAngle = 360f;

    public PieChartView(Context context) {
        super(context);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void IconCompatParcelizer() {
        super.IconCompatParcelizer();
        // Assigned right after super's setup, because onDraw, the paint setters and
        // onDetachedFromWindow all use this renderer.
        this.lambdanew0androidxactivityComponentActivity = new getInitialSelection(this,
                this.ensureViewModelStore, this.onMultiWindowModeChanged);
        this.onMenuItemSelected = null;
        this.invalidateMenu = new PersonDetailViewModelsetUpCnpValidator1(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing happens only once data is set. Each later call paints over the earlier ones, and
        // the step passing getOnBackPressedDispatcher runs only when
        // onRetainNonConfigurationInstance() is true.
        if (this.addOnPictureInPictureModeChangedListener != null) {
            this.lambdanew0androidxactivityComponentActivity.aQD_(canvas);
            if (onRetainNonConfigurationInstance()) {
                this.lambdanew0androidxactivityComponentActivity.aQH_(canvas, this.getOnBackPressedDispatcher);
            }
            this.lambdanew0androidxactivityComponentActivity.aQF_(canvas);
            this.lambdanew0androidxactivityComponentActivity.aQI_(canvas);
            this.onBackPressed.aQe_(canvas);
            aOX_(canvas);
            aOY_(canvas);
        }
    }

    @Override
    public void ActivityViewModelLazyKtviewModels2() {
        super.ActivityViewModelLazyKtviewModels2();
        if (this.addOnPictureInPictureModeChangedListener != null) {
            // The box is a square around center, inset by offset on every side. For center
            // (200,200), radius 150 and offset 10, both axes span 60..340, and BackEventCompat
            // then returns 140.
            float radius = addOnConfigurationChangedListener() / 2f;
            getUpdatedPerson center = invalidateMenu();
            float offset = this.addOnPictureInPictureModeChangedListener.IconCompatParcelizer().IconCompatParcelizer();
            this.centerRect.set(center.RemoteActionCompatParcelizer - radius + offset,
                    center.IconCompatParcelizer - radius + offset, center.RemoteActionCompatParcelizer + radius - offset,
                    center.IconCompatParcelizer + radius - offset);
            // Called on center once its coordinates have been read; the same step follows each
            // point obtained in this class.
            getUpdatedPerson.IconCompatParcelizer(center);
        }
    }

    @Override
    protected void write() {
        computeAngles();
    }

    @Override
    protected float[] RemoteActionCompatParcelizer(PersonDetailViewModelsaveObjectRca1 e) {
        getUpdatedPerson center = getCenterPoint();
        float r = BackEventCompat();
        // With the hole drawn, off puts labels midway between the hole edge and the rim. For r=100
        // and holeRadius 50, off is 25, so labels sit at 75. Without the hole, off is 0.36·r,
        // which puts labels at 64.
        float off = isDrawHoleEnabled() ? (r - (r / 100f) * getHoleRadius()) / 2f : r / 10f * 3.6f;

        float rotationAngle = addOnNewIntentListener();
        int i = (int) e.invoke();
        // The label aims at the middle of slice i: its cumulative end minus half its own angle.
        // For rotation 270 and slices 90 and 90, entry 1 gives 270+180-45 = 405 degrees, which is
        // then multiplied by getPhaseY().
        float offset = sliceAngles[i] / 2f;
        double sliceXBase = Math.cos(Math.toRadians((rotationAngle + cumulativeAngles[i] - offset) * this.ensureViewModelStore.getPhaseY()));
        double sliceYBase = Math.sin(Math.toRadians((rotationAngle + cumulativeAngles[i] - offset) * this.ensureViewModelStore.getPhaseY()));

        float x = (float) ((r - off) * sliceXBase + center.RemoteActionCompatParcelizer);
        float y = (float) ((r - off) * sliceYBase + center.IconCompatParcelizer);

        getUpdatedPerson.IconCompatParcelizer(center);
        return new float[] { x, y };
    }

    // Fills the per-entry slice angles and their running totals.
    private void computeAngles() {
        // The arrays are sized to this count, and mDataSetIndex runs across all data sets. The
        // count must therefore cover every entry in every set.
        int cnt = this.addOnPictureInPictureModeChangedListener.write();

        // Arrays of matching length are reused and zeroed; otherwise new ones are allocated.
        if (sliceAngles.length != cnt) {
            sliceAngles = new float[cnt];
        } else {
            for (int i = 0; i < cnt; i++) {
                sliceAngles[i] = 0;
            }
        }
        if (cumulativeAngles.length != cnt) {
            cumulativeAngles = new float[cnt];
        } else {
            for (int i = 0; i < cnt; i++) {
                cumulativeAngles[i] = 0;
            }
        }

        // Each angle is |value| / total · maxAngle. Values 1 and 3 with total 4 and maxAngle 360
        // give slices 90 and 270 and cumulative angles 90 and 360. A total of zero yields NaN or
        // infinite angles through float division.
        float total = this.addOnPictureInPictureModeChangedListener.ActivityViewModelLazyKtviewModelsfactoryPromise2();

        List<accessgetDeletedPersonsIdsp> dataSets = ((PersonDetailViewModelcheckValidityAndShowPersonTerms1) this.addOnPictureInPictureModeChangedListener)
                .ActivityViewModelLazyKt();

        // i walks the data sets, while mDataSetIndex is one flat index over all their entries.
        for (int i = 0, mDataSetIndex = 0; i < this.addOnPictureInPictureModeChangedListener.read(); i++) {

            accessgetDeletedPersonsIdsp dataSet = dataSets.get(i);

            for (int j = 0; j < dataSet.addOnMultiWindowModeChangedListener(); j++, mDataSetIndex++) {

                float x = dataSet.viewModelsdefault(j).write();
                float angle = toAngle(Math.abs(x), total);
                sliceAngles[mDataSetIndex] = angle;

                if (mDataSetIndex == 0) {
                    cumulativeAngles[mDataSetIndex] = sliceAngles[mDataSetIndex];
                } else {
                    cumulativeAngles[mDataSetIndex] = cumulativeAngles[mDataSetIndex - 1] + sliceAngles[mDataSetIndex];
                }
            }
        }
    }

    /**
     * True only when that flag is on and some entry in getOnBackPressedDispatcher has an invoke()
     * value equal to position.
     */
    public boolean hasValue(int position) {
        if (!onRetainNonConfigurationInstance())
            return false;
        else {
            for (int i = 0; i < this.getOnBackPressedDispatcher.length; i++) {
                if ((int) this.getOnBackPressedDispatcher[i].invoke() == position)
                    return true;
            }
            return false;
        }
    }

    @Override
    @Deprecated
    public selectPersonType onCreatePanelMenu() {
        throw new RuntimeException("PieChart has no XAxis");
    }

    @Override
    public int ActivityViewModelLazyKt(float rawAngle) {
        // The angle is first taken relative to the current rotation, then matched to the first
        // slice whose cumulative end exceeds it. With totals [90, 360], an angle of 100 returns 1;
        // an angle past every total returns -1.
        float angle = selectPerson.write(rawAngle - addOnNewIntentListener());
        for (int i = 0; i < cumulativeAngles.length; i++) {
            if (cumulativeAngles[i] > angle)
                return i;
        }
        return -1;
    }

    public void setHoleColor(int color) {
        ((getInitialSelection) this.lambdanew0androidxactivityComponentActivity).aQB_().setColor(color);
    }

    @Override
    protected float Cancellable() {
        return this.onBackPressed.aQd_().getTextSize() * 2f;
    }

    @Override
    public float BackEventCompat() {
        // The radius is half the smaller side of the box.
        return (centerRect == null) ? 0f : Math.min(centerRect.width() / 2f, centerRect.height() / 2f);
    }

    public getUpdatedPerson getCenterPoint() {
        // A new point is created on each call from the box center.
        return getUpdatedPerson.RemoteActionCompatParcelizer(centerRect.centerX(), centerRect.centerY());
    }

    public void setCenterTextTypeface(Typeface t) {
        ((getInitialSelection) this.lambdanew0androidxactivityComponentActivity).aQz_().setTypeface(t);
    }

    public void setCenterTextSize(float sizeDp) {
        ((getInitialSelection) this.lambdanew0androidxactivityComponentActivity).aQz_().setTextSize(selectPerson.ActivityViewModelLazyKt(sizeDp));
    }

    public void setCenterTextSizePixels(float sizePixels) {
        ((getInitialSelection) this.lambdanew0androidxactivityComponentActivity).aQz_().setTextSize(sizePixels);
    }

    public void setCenterTextOffset(float x, float y) {
        this.centerTextOffset.RemoteActionCompatParcelizer = selectPerson.ActivityViewModelLazyKt(x);
        this.centerTextOffset.IconCompatParcelizer = selectPerson.ActivityViewModelLazyKt(y);
    }

    public getUpdatedPerson getCenterTextOffset() {
        // Returns a new point, so changing it does not move the stored offset.
        return getUpdatedPerson.RemoteActionCompatParcelizer(this.centerTextOffset.RemoteActionCompatParcelizer,
                this.centerTextOffset.IconCompatParcelizer);
    }

    public void setCenterTextColor(int color) {
        ((getInitialSelection) this.lambdanew0androidxactivityComponentActivity).aQz_().setColor(color);
    }

    public void setTransparentCircleColor(int color) {
        // setColor also replaces alpha, so the old alpha is saved and restored.
        // setTransparentCircleAlpha changes only alpha.
        Paint p = ((getInitialSelection) this.lambdanew0androidxactivityComponentActivity).aQC_();
        int alpha = p.getAlpha();
        p.setColor(color);
        p.setAlpha(alpha);
    }

    public void setTransparentCircleAlpha(int alpha) {
        ((getInitialSelection) this.lambdanew0androidxactivityComponentActivity).aQC_().setAlpha(alpha);
    }

    public void setEntryLabelColor(int color) {
        ((getInitialSelection) this.lambdanew0androidxactivityComponentActivity).aQA_().setColor(color);
    }

    public void setEntryLabelTypeface(Typeface t) {
        ((getInitialSelection) this.lambdanew0androidxactivityComponentActivity).aQA_().setTypeface(t);
    }

    public void setEntryLabelTextSize(float size) {
        ((getInitialSelection) this.lambdanew0androidxactivityComponentActivity).aQA_().setTextSize(selectPerson.ActivityViewModelLazyKt(size));
    }

    @Override
    protected void onDetachedFromWindow() {
        // The renderer's cleanup method runs before the view detaches.
        if (this.lambdanew0androidxactivityComponentActivity != null
                && this.lambdanew0androidxactivityComponentActivity instanceof getInitialSelection) {
            ((getInitialSelection) this.lambdanew0androidxactivityComponentActivity).ActivityViewModelLazyKtviewModels2();
        }
        super.onDetachedFromWindow();
    }
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setTransparentCircleRadius(float radius) {
        transparentCircleRadius = radius;
    }

    public void setMaxAngle(float maxangle) {
        // Clamped into 90..360, so 400 becomes 360 and 45 becomes 90.
        if (maxangle > 360)
            maxangle = 360f;
        if (maxangle < 90)
            maxangle = 90f;
        maxAngle = maxangle;
    }

    public void setHoleRadius(float radius) {
        holeRadius = radius;
    }

    public void setDrawSlicesUnderHole(boolean enable) {
        drawSlicesUnderHole = enable;
    }

    @Deprecated
    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        // Writes the same flag as setDrawSliceText.
        drawSliceText = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterTextRadiusPercent(float percent) {
        centerTextRadiusPercent = percent;
    }

    public void setCenterText(CharSequence text) {
        // null is stored as an empty sequence, so getCenterText never returns null.
        if (text == null)
            centerText = "";
        else
            centerText = text;
    }

    public boolean getUsePercentValues() {
        return usePercentValues;
    }

    public boolean getDrawSlicesUnderHole() {
        return drawSlicesUnderHole;
    }

    public boolean isDrawHoleEnabled() {
        return drawHoleEnabled;
    }

    public boolean getDrawSliceText() {
        return drawSliceText;
    }

    public boolean isDrawCenterText() {
        return drawCenterText;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    @Override
    protected float ActivityViewModelLazyKtviewModels3() {
        return 0f;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    /**
     * These return the live arrays, which the next computeAngles may zero or replace.
     */
    public float[] getSliceAngles() {
        return sliceAngles;
    }

    public RectF getCircleBox() {
        return centerRect;
    }

    public float getCenterTextRadiusPercent() {
        return centerTextRadiusPercent;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public float[] getCumulativeAngles() {
        return cumulativeAngles;
    }

    private float toAngle(float frequency, float total) {
        return frequency / total * maxAngle;
    }
}
