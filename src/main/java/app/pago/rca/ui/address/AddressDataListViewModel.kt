/*
 * Keeps a county or locality list from the repository, a search query and screen texts as state
 * flows. getData picks the hint, title and source flow by list type and copies every emitted list
 * into dataList. The query is debounced and combined with that list to give the filtered items,
 * and refreshDataList turns the repository's progress flow into a refreshing flag.
 */
package app.pago.rca.ui.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.rca.domain.models.address.AddressCountyOrCityListItem
import app.pago.rca.domain.models.address.AddressCountyOrCityListItem.AddressDataListType
import domain.AddressRepository
import domain.StringWrapper
import shared.TextNormalizer
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import ro.fenbeto.pay.R

class AddressDataListViewModel(
    private val stringWrapper: StringWrapper,
    private val addressRepository: AddressRepository,
) : ViewModel() {

    val dataList = MutableStateFlow(emptyList<AddressCountyOrCityListItem>())
    val _query = MutableStateFlow("")
    val query = _query.asStateFlow()

    private val _searchHint = MutableStateFlow("")
    val searchHint = _searchHint.asStateFlow()

    private val _pageTitle = MutableStateFlow("")
    val pageTitle = _pageTitle.asStateFlow()

    private val _isDataListRefreshing = MutableStateFlow(false)
    val isDataListRefreshing = _isDataListRefreshing.asStateFlow()

    @OptIn(FlowPreview::class)
    val filteredAddressDataListItems = query.debounce(DEBOUNCE_TIME).combine(dataList) { ctx, countyList ->
        if (ctx.isNotEmpty()) {
            return@combine countyList.filter {
                TextNormalizer.normalize(it.name).contains(TextNormalizer.normalize(ctx), ignoreCase = true)
            }
        }
        // An empty query shows the whole list unfiltered.
        return@combine countyList
    }

    fun search(query: String) {
        viewModelScope.launch {
            _query.emit(query)
        }
    }

    /**
     * Each call starts a new collection that lasts until the ViewModel scope ends, so calling it
     * twice leaves two collectors writing to dataList.
     */
    fun getData(type: AddressDataListType, countyId: Int?) {
        viewModelScope.launch {
            when (type) {
                AddressDataListType.COUNTY -> {
                    _searchHint.emit(stringWrapper.getString(R.string.pago_address_data_list_search_county))
                    _pageTitle.emit(stringWrapper.getString(R.string.pago_address_details_page_county))
                    addressRepository.countyLocalities().collect {
                        dataList.emit(it)
                    }
                }

                AddressDataListType.LOCALITY -> {
                    _searchHint.emit(stringWrapper.getString(R.string.pago_address_data_list_search_locality))
                    _pageTitle.emit(stringWrapper.getString(R.string.pago_address_details_page_locality))
                    // With a null countyId only the hint and title change, and dataList keeps its
                    // previous contents.
                    countyId?.let {
                        addressRepository.countyLocalities(countyId).collect {
                            dataList.emit(it)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Only the loading flag of each progress result is kept, and every call adds another
     * collector.
     */
    fun refreshDataList() {
        viewModelScope.launch {
            addressRepository.progress().collect { result ->
                _isDataListRefreshing.emit(result.isLoading)
            }
        }
    }

    companion object {
        /**
         * Milliseconds, as debounce reads a Long.
         */
        const val DEBOUNCE_TIME = 200L
    }
}
