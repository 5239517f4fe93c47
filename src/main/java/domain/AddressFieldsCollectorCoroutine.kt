/*
 * Binds the address view model to the fragment's views by starting one child coroutine per state
 * flow or observer in the receiver scope. The children run concurrently, so a collector that
 * suspends indefinitely does not hold back the others. All of them end when the scope is
 * cancelled.
 */
package domain

import app.pago.rca.domain.models.address.AddressAlias
import app.pago.rca.ui.address.AddressDetailsPageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * From "AddressDetailsFragment"
 */
fun CoroutineScope.AddressFieldsCollectorCoroutine(
    model: AddressDetailsPageViewModel,
    fragment: AddressDetailsFragment,
) {
    // Each collector gets its own launch because collect suspends until its flow completes.
    // Putting two collects in one coroutine would leave the second one waiting.
    launch {
        StreetNameCollectCoroutine(model, fragment)
        
    }
    
    launch {
        // Each emitted street number replaces the field's whole text, including anything the user
        // is typing.
        model.streetNumber.collect { fragment.binding.streetNumber.setText(it) }
        
    }
    
    launch {
        model.building.collect { fragment.binding.building.setText(it) }
        
        
    }
    
    launch {
        model.apartment.collect(TextCollector(fragment))
        
    }
    
    launch {
        // Alias
        model.addressAlias.collect { it: AddressAlias? ->
            fragment.binding.aliasName.setText(it?.name)
            fragment.binding.aliasIcon.loadUrl(it?.iconUrl ?: "")
            
            
        }
        
        
    }
    
    // Locality
    launch {
        LocalityCollectCoroutine(model, fragment)
        
        
    }
    
    // Alias
    launch {
        AddressAliasCollectCoroutine(model, fragment)
        
    }
    
    
    launch {
        CountyCollectCoroutine(model, fragment)
        
        
    }
    
    launch {
        AddressSubmitEnabledCollector(model, fragment)
    }
    
    launch {
        FieldErrorsObserver(model, fragment)
        
    }
    
    launch {
        AddressResultObserver(model, fragment)
        
        
    }
    
    
    launch {
        DeleteEventObserver(model, fragment)
    }
    
    launch {
        EditModeObserver(model, fragment)
        
        
    }
    
    
}
