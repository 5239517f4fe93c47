/*
 * Shows a badge on a preference row and hides it for good after the first click. Whether the badge
 * is still unseen is kept in the preference's persisted boolean, which defaults to true.
 */
package ro.fenbeto.settings.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import domain.BadgeItemView
import ro.fenbeto.pay.R

class BadgeViewPreference : Preference {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        badgeText = this.context.getString(R.string.subscriptions_new)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        badgeText = this.context.getString(R.string.subscriptions_new)
    }

    /**
     * Set in both constructors, so it is ready before any bind.
     */
    private lateinit var badgeText: String

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // A var, because the click listener captures it and clears it after the first click.
        var showBadge = getPersistedBoolean(true)
        // If the row is not a BadgeItemView there is no badge to show, but the click still
        // persists false.
        val badgeView = ((holder.itemView) as? BadgeItemView)?.badge()
        badgeView?.apply {
            text = badgeText
            setVisible(showBadge)
        }
        // The first click hides the badge and remembers that it was seen
        setOnPreferenceClickListener {
            if (showBadge) {
                showBadge = false
                persistBoolean(showBadge)
                badgeView?.setVisible(showBadge)
            }
            // Returning false leaves the click unhandled, so the preference's normal click
            // handling still runs.
            false
        }
    }
}
