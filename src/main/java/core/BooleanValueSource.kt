/*
 * Supplies a Boolean value that defaults to false and passes mapped values through unchanged, with
 * observation reading the store and converting the result.
 */
package core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class BooleanValueSource @ConstructorMarker constructor(private val store: ValueStore) :
    ValueSource<Boolean>() {

    protected override fun defaultValue(): Boolean {
        return false
    }

    protected override fun map(isDialogVisible: Boolean): Boolean {
        return isDialogVisible
    }

    override fun observe(): Flow<ValueState<Boolean>> {
        // The flow is cold, so each collector triggers a fresh store read and gets exactly one
        // state before completion.
        return flow {
            emit(
                valueStateOf(
                    ValueConverter.convert(
                        store.readValue()
                    )
                )
            )
        }
    }
}
