/*
 * Binds a card-limit row. It caches the layout's views, records which inputs changed as bits in a
 * shared dirty mask, and on applyBindings turns the current CardLimit plus fallback title,
 * subtitle and currency strings into text, visibility, enabled, clickable and active state on
 * those views. Each setter stores its value, sets its own bit under the object lock, notifies
 * listeners and schedules a rebind. applyBindings takes and clears the mask atomically, then
 * recomputes and writes only the views whose inputs are marked. Bit 32 marks everything, so the
 * first pass after construction fills every view.
 */
package o;

import shared.AmountFormatter;
import app.CardLimit;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class MireLixBindingImpl extends MireLixBinding {
    /**
     * Maps the ids of the two limit-adjust views to slots 8 and 9 of the collected view array, the
     * two slots the private constructor casts to ImageView.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;
    private final TextView endDateView;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(ro.fenbeto.pay.R.id.decreaseLimits, 8);
        sViewsWithIds.put(ro.fenbeto.pay.R.id.increaseLimits, 9);
    }

    public MireLixBindingImpl(BindingComponent component, View root) {
        // Collects ten views into an array whose slot order the private constructor relies on; a
        // view of another type in any slot makes its casts throw ClassCastException.
        this(component, root, collectViews(component, root, 10, null, sViewsWithIds));
    }

    private MireLixBindingImpl(BindingComponent component, View root, Object[] views) {
        super(component, root, (ImageView) views[8], (TextView) views[6], (ImageView) views[9], (View) views[7], (TextView) views[3], (LimitIndicatorView) views[2], (TextView) views[1], (TextView) views[4]);
        // Starts with every bit set, so nothing counts as clean before invalidateAllBindings below
        // replaces the mask.
        this.dirtyFlags = -1;
        this.editView.setTag((Object) null);
        this.noLimitView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.limitContainer.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.amountView.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) views[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        TextView textView = (TextView) views[5];
        this.endDateView = textView;
        textView.setTag((Object) null);
        // Invalidation runs last, so the pass it schedules finds every view field, including
        // rootLayout and endDateView, already assigned.
        tagRoot(root);
        invalidateAllBindings();
    }

    @Override
    public void invalidateAllBindings() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it. 32 alone is enough because every mask
            // tested in applyBindings (59, 35, 33, 49, 41 and 32) includes it, so one pass
            // rewrites all views and the edit label.
            this.dirtyFlags = 32;
        }
        scheduleRebind();
    }

    @Override
    public boolean hasPendingChanges() {
        synchronized (this) {
            // True from a setter or invalidation until the next applyBindings, which resets the
            // field to zero.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setLimit(CardLimit limit) {
        // Every setter follows this order: store the field, set its bit under the lock, notify,
        // then schedule. Limit uses bit 1, default title 2, default subtitle 8 and default
        // currency 16.
        this.limit = limit;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(380);
        super.scheduleRebind();
    }

    @Override
    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(382);
        super.scheduleRebind();
    }

    @Override
    public void setDefaultSubtitle(String defaultSubtitle) {
        this.defaultSubtitle = defaultSubtitle;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(383);
        super.scheduleRebind();
    }

    @Override
    public void setDefaultCurrency(String defaultCurrency) {
        this.defaultCurrency = defaultCurrency;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(100);
        super.scheduleRebind();
    }

    @Override
    public void applyBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock, so a setter racing with this pass either lands in
        // this snapshot or marks the field dirty again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardLimit limit = this.limit;
        String defaultTitle = this.defaultTitle;
        String defaultSubtitle = this.defaultSubtitle;
        String defaultCurrency = this.defaultCurrency;
        boolean hasLimit;
        boolean active;
        boolean subtitleMissing;
        String limitSubtitle;
        String limitTitle;
        String limitCurrency;
        boolean hasPeriod;
        String formattedAmount;
        String period;
        boolean amountSet;
        boolean hasCurrency;
        boolean amountZero;
        boolean titleMissing;
        // 59 is the union of every input bit and 32. If none is set, every derived value takes its
        // default in the else branch and no view is written below.
        if ((dirtyFlags & 59) != 0) {
            // Title depends on the limit (1), the default title (2) or a full refresh (32), giving
            // mask 35. Bits 8192 and 4096 record whether the limit's title is null, but only
            // titleMissing is read afterwards.
            long titleFlags = dirtyFlags & 35;
            if (titleFlags != 0) {
                if (limit != null) {
                    limitTitle = limit.getTitle();
                } else {
                    limitTitle = null;
                }
                titleMissing = limitTitle == null;
                if (titleFlags != 0) {
                    dirtyFlags |= titleMissing ? 8192 : 4096;
                }
            } else {
                titleMissing = false;
                limitTitle = null;
            }
            // Mask 33 covers limit changes and full refresh. For a non-null limit, the Boolean
            // returned by CardLimit.dispatch for it becomes the active flag, recorded as bit 128
            // (64 otherwise). A null limit gives no period and inactive.
            long limitFlags = dirtyFlags & 33;
            if (limitFlags != 0) {
                hasLimit = limit != null;
                if (limit != null) {
                    period = limit.getPeriod();
                    active = (Boolean) CardLimit.dispatch(new Object[]{limit}, 261733291, -261733291, System.identityHashCode(limit));
                } else {
                    active = false;
                    period = null;
                }
                if (limitFlags != 0) {
                    dirtyFlags |= active ? 128 : 64;
                }
                // Bit 32768 marks that a period exists and later gates the formatted period text;
                // 16384 marks its absence.
                hasPeriod = period != null;
                if ((dirtyFlags & 33) != 0) {
                    if (hasPeriod) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
            } else {
                hasPeriod = false;
                hasLimit = false;
                active = false;
                period = null;
            }
            // Amount text also depends on the default currency (16), giving mask 49. A null limit
            // yields amount 0.0 and no currency. Example: if only setDefaultCurrency ran, the mask
            // is 16, so 49 matches but 35, 33 and 41 do not, and only amountView is rewritten.
            long amountFlags = dirtyFlags & 49;
            if (amountFlags != 0) {
                double amount;
                if (limit != null) {
                    limitCurrency = limit.getCurrency();
                    amount = ((Double) CardLimit.dispatch(new Object[]{limit}, -1419978534, 1419978537, System.identityHashCode(limit))).doubleValue();
                } else {
                    limitCurrency = null;
                    amount = 0.0d;
                }
                hasCurrency = limitCurrency != null;
                formattedAmount = (String) AmountFormatter.dispatch(new Object[]{Double.valueOf(amount), Boolean.valueOf(true)}, 1580572722, -1580572722, (int) System.currentTimeMillis());
                if (amountFlags != 0) {
                    dirtyFlags |= hasCurrency ? 512 : 256;
                }
                // amountSet and amountZero are exact opposites and only feed the mask-33 writes. A
                // default-currency change alone leaves both false, and they are then not written.
                if ((dirtyFlags & 33) != 0) {
                    amountSet = amount != 0.0d;
                    amountZero = amount == 0.0d;
                } else {
                    amountZero = false;
                    amountSet = false;
                }
            } else {
                amountZero = false;
                amountSet = false;
                hasCurrency = false;
                limitCurrency = null;
                formattedAmount = null;
            }
            // Subtitle mask 41 is limit (1), default subtitle (8) and full refresh (32). A null
            // limit, or a limit with a null subtitle, later falls back to the default subtitle.
            long subtitleFlags = dirtyFlags & 41;
            if (subtitleFlags != 0) {
                if (limit != null) {
                    limitSubtitle = limit.getSubtitle();
                } else {
                    limitSubtitle = null;
                }
                subtitleMissing = limitSubtitle == null;
                dirtyFlags = subtitleFlags != 0 ? (subtitleMissing ? 2048 : 1024) | dirtyFlags : dirtyFlags;
            } else {
                limitSubtitle = null;
                subtitleMissing = false;
            }
        } else {
            hasLimit = false;
            active = false;
            subtitleMissing = false;
            limitSubtitle = null;
            limitTitle = null;
            limitCurrency = null;
            hasPeriod = false;
            formattedAmount = null;
            period = null;
            amountSet = false;
            hasCurrency = false;
            amountZero = false;
            titleMissing = false;
        }
        // Re-derives active from bit 128 set above. When the limit is not part of this pass it is
        // false, but it is then not written either.
        long limitFlags = dirtyFlags & 33;
        if (limitFlags != 0) {
            active = (dirtyFlags & 128) != 0;
        } else {
            active = false;
        }
        // Period text is built only when bit 32768 was set, which requires mask 33 to match and
        // the limit to have a non-null period.
        String periodText = (dirtyFlags & 32768) != 0 ? String.format(this.endDateView.getResources().getString(ro.fenbeto.pay.R.string.card_limits_period), new Object[]{period}) : null;
        long amountFlags = dirtyFlags & 49;
        String amountText;
        if (amountFlags != 0) {
            // The limit's own currency wins when non-null; otherwise the default currency is used.
            // Both reach settings_limit_value as its two arguments, in amount-then-currency order.
            String currency = hasCurrency ? limitCurrency : defaultCurrency;
            amountText = String.format(this.amountView.getResources().getString(ro.fenbeto.pay.R.string.settings_limit_value), new Object[]{formattedAmount, currency});
        } else {
            amountText = null;
        }
        long subtitleFlags = dirtyFlags & 41;
        // Null limit values fall back to the defaults: a limit whose title is null shows the
        // default title, and a null limit shows both the default title and the default subtitle.
        String subtitleText = subtitleFlags != 0 ? subtitleMissing ? defaultSubtitle : limitSubtitle : null;
        long titleFlags = dirtyFlags & 35;
        String titleText = titleFlags != 0 ? titleMissing ? defaultTitle : limitTitle : null;
        // The end-date argument is the undetermined-period string when the limit has no period,
        // else the formatted period text.
        String[] endDateArgs = limitFlags != 0
                ? FormatArgs.of(new String[]{!hasPeriod
                ? this.endDateView.getResources().getString(ro.fenbeto.pay.R.string.card_limits_undetermined_period) : periodText})
                : null;
        // Only a full refresh writes the edit label, since its text is a fixed resource.
        if ((dirtyFlags & 32) != 0) {
            TextBindings.setText(this.editView, this.editView.getResources().getString(ro.fenbeto.pay.R.string.card_limits_edit));
        }
        if (limitFlags != 0) {
            // With amount 0.0, which includes a null limit, the no-limit view is shown and the
            // container is disabled. A null limit also makes the container unclickable.
            ViewBindingAdapters.setVisible(this.noLimitView, amountZero);
            this.limitContainer.setClickable(hasLimit);
            ViewBindingAdapters.setViewEnabled(this.limitContainer, amountSet);
            ViewBindings.setActive(this.limitContainer, active);
            TextView textView = this.endDateView;
            FormattedTextBindings.setFormattedText(textView, textView.getResources().getString(ro.fenbeto.pay.R.string.card_limits_end_date), endDateArgs);
        }
        if (titleFlags != 0) {
            TextBindings.setText(this.titleView, titleText);
        }
        if (subtitleFlags != 0) {
            TextBindings.setText(this.subtitleView, subtitleText);
        }
        if (amountFlags != 0) {
            TextBindings.setText(this.amountView, amountText);
        }
    }

    @Override
    public boolean onFieldChanged(int i, Object obj, int i2) {
        return false;
    }
}
