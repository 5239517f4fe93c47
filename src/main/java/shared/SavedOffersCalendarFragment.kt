/*
 * Shows a saved-offers calendar as a vertical list and adds an intro menu item to the host
 * activity. The view model is built from the required "calendarModel" Parcelable argument. Once
 * the view reaches STARTED, the fragment collects two view-model flows: the calendar list fills a
 * delegating adapter, and the screen title goes to the action bar. Choosing the intro menu item
 * hands control back to the view model.
 */
package shared

import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.pago.rca.databinding.FragmentSavedOffersCalendarBinding
import app.pago.rca.domain.models.rca.savedOffers.SavedOffersCalendarListItem
import app.pago.rca.ui.rcaOffers.savedOffers.SavedOffersCalendarViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ro.fenbeto.pay.R

class SavedOffersCalendarFragment : BaseFragment(R.layout.fragment_saved_offers_calendar) {

    /**
     * Bound through a delegate, so it can only be read while the fragment's view exists, from
     * initViews onward.
     */
    private val binding by ViewBindingDelegate(FragmentSavedOffersCalendarBinding::bind)

    /**
     * One adapter per fragment instance; initViews configures it and attaches it to the list.
     */
    private val adapter = DelegatingAdapter<SavedOffersCalendarListItem>()

    // The calendar model from the arguments is required by the view model.
    private val viewModel: SavedOffersCalendarViewModel by viewModel {
        // The calendar model is passed first and the dependency second. If the argument is
        // missing, requireNotNull throws IllegalArgumentException the first time viewModel is
        // read.
        parametersOf(
            requireNotNull(arguments?.getParcelable<Parcelable>("calendarModel")),
            viewModelDependency()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is registered against viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        setupMenuProvider()
    }

    override fun initViews() {
        with(binding) {
            bindRootView(root)
            with(savedOffersCalendarList) {
                // The config is built around this same adapter, and it must be set before the
                // adapter is given to the RecyclerView.
                this@SavedOffersCalendarFragment.adapter.setConfig(
                    AdapterConfigBuilder()
                        .addDelegates(SavedOffersCalendarItemDelegate())
                        .build(this@SavedOffersCalendarFragment.adapter)
                )
                adapter = this@SavedOffersCalendarFragment.adapter
                RecyclerViewOwner.bindRecyclerView(this@SavedOffersCalendarFragment, this)
                layoutManager = LinearLayoutManager(context)
            }
        }
    }

    override fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collections start each time the view reaches STARTED and are cancelled when it
            // drops below STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.calendarList.collectLatest {
                        // Null emissions are ignored, so the list keeps its last items until a
                        // non-null list arrives.
                        it?.let { items ->
                            adapter.itemsController().setItems(
                                items,
                                true
                            )
                        }
                    }
                }
                launch {
                    viewModel.screenTitle.collectLatest {
                        // The title is applied only when the host activity has a support action
                        // bar.
                        it?.let { title ->
                            (activity as AppCompatActivity?)?.supportActionBar?.run {
                                this.title = title
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupMenuProvider() {
        activity?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.findItem(R.id.savedOffersIntro).isVisible = true
                addInfoIcon(menu)
                menuInflater.inflate(R.menu.pago_rca_app_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Only the intro item is consumed by returning true; any other id returns false.
                return when (menuItem.itemId) {
                    R.id.savedOffersIntro -> {
                        viewModel.displaySavedOffersIntro()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    private fun addInfoIcon(menu: Menu) {
        val context = requireContext()
        // The drawable is requested at size 36, and the callback puts it on the intro menu item.
        IconLoader.loadIcon(context, IconLoader.iconSource(INFO_DRAWABLE), 36) { drawable ->
            menu.findItem(R.id.savedOffersIntro).icon = drawable
        }
    }

    companion object {
        /**
         * Resource name handed to IconLoader.iconSource for the intro item's icon.
         */
        private const val INFO_DRAWABLE = "ic_menu_info"
    }
}
