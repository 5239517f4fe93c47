/*
 * Shows the user's cards one at a time in a RecyclerView and enrolls each before revealing the
 * next. initViews creates the adapter with a header row, and initContent asks the view model to
 * load cards and installs an item animator and an adapter observer. renderState then consumes
 * state: a card list starts the display at index 0, and each enrollment result marks the last row
 * and reveals the next card through the shared position counter. After the last card the confirm
 * button is enabled, with an error row if any enrollment failed, and a dispatched state value
 * finally closes the screen.
 */
package o

import core.CardItem
import common.EnrollmentStatus

import shared.Navigator

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ro.fenbeto.pay.R

class EnrollmentCardListActivity : BaseBindingActivity() {
    /**
     * Layout resource handed to the base class through layoutId.
     */
    private val layoutResId: Int = R.layout.activity_enrollment_card_list

    /**
     * Cards from the latest state that carried a list; showItem indexes into it.
     */
    private var items: List<CardItem>? = null
    /**
     * Adapter created in initCardViews; until then every listener?. call in this class does
     * nothing.
     */
    private var listener: EnrollmentCardAdapter? = null

    //set when a card could not be enrolled; an error is shown after the last card
    private var enrollmentFailed: Boolean = false
    /**
     * Index of the card most recently shown; it is advanced only inside the status callback, so
     * each enrollment result reveals exactly one more card.
     */
    private var position: Int = 0

    override fun onBackPressed() {
        //do not allow back navigation
    }

    /**
     * The three overrides cast the generic binding to the concrete one; any other binding type
     * throws ClassCastException.
     */
    override fun initContent(work: BaseBinding) {
        initCardContent(work as ActivityEnrollmentCardListBinding)
    }

    override fun initViews(work: BaseBinding) {
        initCardViews(work as ActivityEnrollmentCardListBinding)
    }

    override fun render(activityLambda: Any, callingUid: RenderContext, work: BaseBinding) {
        renderState(activityLambda as EnrollmentCardListState, callingUid, work as ActivityEnrollmentCardListBinding)
    }

    fun renderState(activityLambda: EnrollmentCardListState, lifecycleOwner: RenderContext, binding: ActivityEnrollmentCardListBinding) {
        // A non-null card list replaces items and shows the card at index 0.
        activityLambda.cards()?.let {
            items = it
            showItem(0)
        }

        activityLambda.enrolled()?.let {
            // true maps to ENROLLED; false maps to NOT_ENROLLED and sets enrollmentFailed, which
            // nothing here resets, so one failure adds the error row at the end.
            val result = if (it) {
                EnrollmentStatus.ENROLLED
            } else {
                enrollmentFailed = true
                EnrollmentStatus.NOT_ENROLLED
            }

            (viewModel() as EnrollmentCardListViewModel).clearViewData()
            listener?.let { listener ->
                listener.setStatus(listener.lastPosition(), result) {
                    showItem(++position)
                }
            }
        }

        //read through a static dispatcher; a non-null value closes the screen
        (EnrollmentCardListState.dispatch(arrayOf<Any?>(activityLambda), 229511343, -229511343, System.identityHashCode(activityLambda)) as Boolean?)?.let {
            // true navigates to the Navigator's destination before finishing; false finishes
            // without navigating.
            if (it) {
                val factory = Navigator.FACTORY
                NavigationDispatcher.dispatch(arrayOf<Any?>((Navigator.Factory.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as Navigator).destination()), -1674834824, 1674834826, System.currentTimeMillis().toInt())
            }

            finish()
        }
    }

    fun initCardViews(binding: ActivityEnrollmentCardListBinding) {
        super.initViews(binding)

        // The header is added before any card, so card rows follow it.
        listener = EnrollmentCardAdapter()
        (viewBinding() as ActivityEnrollmentCardListBinding).recyclerView.adapter = listener
        (viewBinding() as ActivityEnrollmentCardListBinding).recyclerView.layoutManager = LinearLayoutManager(this)
        listener?.let {
            it.addItem(HeaderItem(getString(R.string.biometrics_enroll_owned_cards_title), getString(R.string.biometrics_enroll_owned_cards_subtitle)))
        }
    }

    override fun toolbar(): Toolbar? {
        // This screen has no toolbar.
        return null
    }

    override fun layoutId(): Int {
        return layoutResId
    }

    fun initCardContent(activityLambda: ActivityEnrollmentCardListBinding) {
        super.initContent(activityLambda)
        (viewModel() as EnrollmentCardListViewModel).loadCards()

        (viewBinding() as ActivityEnrollmentCardListBinding).recyclerView.itemAnimator = object : ListItemAnimator() {
            // For each view holder this callback receives, a CardItem at its adapter position
            // triggers a 3-D Secure enrollment request; the outcome returns through enrolled() in
            // renderState.
            override fun ActivityViewModelLazyKtviewModelsfactoryPromise1(viewHolder: RecyclerView.ViewHolder?) {
                super.ActivityViewModelLazyKtviewModelsfactoryPromise1(viewHolder)

                viewHolder?.let {
                    val item = listener?.getItem(it.adapterPosition)
                    if (item is CardItem) {
                        (viewModel() as EnrollmentCardListViewModel).enroll3DSecureIfNeeded(item.card())
                    }
                }
            }
        }

        (viewBinding() as ActivityEnrollmentCardListBinding).recyclerView.itemAnimator?.ActivityViewModelLazyKtviewModelsfactoryPromise2()

        listener?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // On this observer callback, the adapter's last position is passed to the binding's
            // recyclerView invoke.
            override fun RemoteActionCompatParcelizer(positionStart: Int, itemCount: Int) {
                listener?.let {
                    activityLambda.recyclerView.invoke(it.lastPosition())
                }
            }
        })
    }

    /**
     * The view argument is unused; the view model records the step as shown and then checks for
     * unowned cards.
     */
    fun onConfirmClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        (viewModel() as EnrollmentCardListViewModel).markEnrollOwnedCarsAsShown()
        (viewModel() as EnrollmentCardListViewModel).checkForUnownedCards()
    }

    /**
     * position below the size adds that card; position equal to the size enables confirm and adds
     * the error row if any enrollment failed; a larger position adds nothing. For example, with 3
     * cards, showItem(3) finishes and showItem(4) does nothing.
     */
    private fun showItem(position: Int) {
        items?.let {
            if (position >= it.size) {
                if (position == it.size) {
                    (viewBinding() as ActivityEnrollmentCardListBinding).confirmButton.isEnabled = true
                    if (enrollmentFailed) {
                        listener?.addError(ErrorItem(getString(R.string.biometrics_enroll_cards_error_message)))
                    }
                }
            } else {
                listener?.addItem(it[position])
            }
        }
    }
}
