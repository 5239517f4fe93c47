/*
 * Calls the DAO's save with the stored preference during invoke, then returns LiveData holding
 * Unit.
 */
package domain

import androidx.lifecycle.LiveData

class PreferenceSaveSource(private val viewModel: MainViewModel, private val style: PreferenceEntity) : () -> LiveData<Unit> {
    override fun invoke(): LiveData<Unit> {viewModel.getDatabase().preferenceDao().save(style)
return LiveDataValues.of(Unit)}
}
