/*
 * Shows header, footer and enrollment rows in a RecyclerView, picking a view holder from each
 * item's getItemType and falling back to type 1 when a position has no item. Binding puts the item
 * on the holder's binding, and enrollment rows also fade in an enrolled icon or a not-enrolled
 * text the first time a position beyond lastAnimatedPosition is bound. updateStatus changes one
 * item's status, requests a rebind and stores a callback that later fades run when they finish.
 * The add methods insert items and report the insertion to the RecyclerView.
 */
package common

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.pay.R
import app.BaseListAdapter

class EnrollmentListAdapter : BaseListAdapter<EnrollmentListItem, RecyclerView.ViewHolder>() {
    /**
     * Null until updateStatus is first called, so fades before that end silently; once set it
     * stays, so every later fade runs the same callback again.
     */
    private var onAnimationEnd: (() -> Unit)? = null
    /**
     * Only ever grows, so scrolling back to a lower row or rebinding the same position shows no
     * fade; -1 lets position 0 animate the first time.
     */
    private var lastAnimatedPosition: Int = -1

    /**
     * HEADER is 0 and FOOTER is 2; any other type, including the fallback 1, gets the plain item
     * layout.
     */
    override fun getItemViewType(position: Int): Int = getItemOrNull(position)?.getItemType() ?: 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        HEADER -> HeaderViewHolder(
            inflate(parent, R.layout.enrollment_list_header_item)
        )
        FOOTER -> FooterViewHolder(inflate(parent, R.layout.enrollment_list_footer_item))
        else -> ItemViewHolder(
            inflate(parent, R.layout.enrollment_list_item_view)
        )
    }

    /**
     * Dispatches on the holder class, so the holder types must match what onCreateViewHolder built
     * for each view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> bindHeader(holder, position)
            is FooterViewHolder -> bindFooter(holder, position)
            is ItemViewHolder -> bindItem(holder, position)
        }
    }

    inner class HeaderViewHolder(parent: View) : BindingViewHolder<EnrollmentHeaderBinding>(parent)

    inner class FooterViewHolder(parent: View) : BindingViewHolder<EnrollmentFooterBinding>(parent)
    inner class ItemViewHolder(parent: View) : BindingViewHolder<EnrollmentItemBinding>(parent)

    private fun bindItem(holder: ItemViewHolder, position: Int) {
        /**
         * The cast throws if the row at this position is not an EnrollmentItem, so the item's type
         * and its view type must agree.
         */
        val item = getItemOrNull(position) as EnrollmentItem
        val binding = holder.binding()
        binding.bind(getItemOrNull(position) as EnrollmentItem)
        /**
         * Statuses other than these two are bound but never animated.
         */
        when (item.status()) {
            EnrollmentStatus.NOT_ENROLLED -> showNotEnrolled(
                holder,
                position
            )
            EnrollmentStatus.ENROLLED -> showEnrolled(
                holder,
                position
            )
            else -> Unit
        }
    }

    private fun bindFooter(holder: FooterViewHolder, position: Int) {
        val binding = holder.binding()
        // Unlike the header, the footer binding receives only the footer's content, not the whole
        // item.
        val item = getItemOrNull(position) as EnrollmentFooter
        binding.bind(item.content())
    }

    private fun bindHeader(read: HeaderViewHolder, position: Int) {
        val binding = read.binding()
        val item = getItemOrNull(position) as EnrollmentHeader
        binding.bind(item)
    }

    private fun showEnrolled(
        holder: ItemViewHolder,
        position: Int
    ) {
        // With lastAnimatedPosition at 3, binding position 4 fades in and raises it to 4, while
        // binding 2 or 4 afterwards leaves the view as it is.
        if (position > lastAnimatedPosition) {
            fadeInEnrolledIcon(holder)
            lastAnimatedPosition = position
        }
    }

    private fun showNotEnrolled(
        holder: ItemViewHolder,
        position: Int
    ) {
        if (position > lastAnimatedPosition) {
            fadeInNotEnrolledText(holder)
            lastAnimatedPosition = position
        }
    }

    /**
     * The icon is made visible at alpha 0 and then animated to 1 over 500 ms after a 500 ms delay,
     * so it is fully shown about one second after binding.
     */
    private fun fadeInEnrolledIcon(holder: ItemViewHolder) {
        holder.binding().enrolledIcon.let { check ->
            ViewVisibility.setVisible(check, true)

            holder.binding().enrolledIcon.alpha = 0f
            ViewAnimation()
                .target(holder.binding().enrolledIcon)
                .animate(Alpha.of(1f))
                .invoke()
                .duration(500L)
                .startDelay(500L)
                .onEnd { onAnimationEnd?.invoke() }
                .start()
        }
    }

    /**
     * Same timing as the icon fade: visible at alpha 0, then to full alpha over 500 ms after a 500
     * ms delay, running the stored callback at the end.
     */
    private fun fadeInNotEnrolledText(holder: ItemViewHolder) {
        holder.binding().notEnrolledText.let { tip ->
            ViewVisibility.setVisible(tip, true)
            holder.binding().notEnrolledText.alpha = 0f

            ViewAnimation().target(holder.binding().notEnrolledText)
                .animate(Alpha.of(1f))
                .invoke()
                .duration(500L)
                .startDelay(500L)
                .onEnd { onAnimationEnd?.invoke() }
                .start()
            }
        }

    /**
     * Throws if position is outside items(); the rebind happens on a later layout pass, so the
     * callback assigned after the notify is already in place when a resulting fade ends.
     */
    fun updateStatus(position: Int, status: EnrollmentStatus, callback: () -> Unit) {
        (items()[position] as EnrollmentItem).changeStatus(status)
        notifyItemChanged(position, Unit)
        onAnimationEnd = callback
    }

    fun addItem(payload: EnrollmentItem) {
        add(payload)
        // Reports the insertion at the last index, which matches only if add puts the new item at
        // the end.
        notifyItemInserted(items().size - 1)
    }

    fun addFooter(payload: EnrollmentFooter) {
        add(payload)
        notifyItemInserted(items().size - 1)
    }

    fun addHeader(payload: EnrollmentHeader) {
        add(payload)
        // Reports the insertion at index 0, so the header is expected to end up first.
        notifyItemInserted(0)
    }

    /**
     * Returns -1 for an empty list.
     */
    fun lastPosition() = items().size - 1

    private companion object {
        private const val HEADER = 0
        private const val FOOTER = 2
    }
}
