/*
 * Converts several differently shaped input objects into one shared KotlinNothingValueException
 * record, then turns that record into the savings model classes. The two-argument functions take a
 * filterIsNotInstance, OnfidoProcessMlKitProvider or asSingle plus an account id, fill most null
 * fields with an empty string, 0, 0.0 or false, and tag the record with an
 * invokeSuspendrenderState value. The one-argument functions that take a
 * KotlinNothingValueException build RoundUpAccountModel, SavingAccountModel, DepositAccountModel
 * or OtherAccountModel from it. Nested lists go through the same two steps: retryWithDelay to
 * KotlinNullPointerException to SavingOperationModel, and defer to Timed to SavingButtonModel.
 * Because of the JvmName annotation, Java callers reach these functions as static methods of a
 * class named PublishSubject.
 */
@file:JvmName("PublishSubject")

package o

import ro.fenbeto.businessmodel.savings.model.DepositAccountModel
import ro.fenbeto.businessmodel.savings.model.OtherAccountModel
import ro.fenbeto.businessmodel.savings.model.RoundUpAccountModel
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.businessmodel.savings.model.SavingButtonModel
import ro.fenbeto.businessmodel.savings.model.SavingOperationModel

/**
 * Wraps the two values of a retryWithDelay in a KotlinNullPointerException. The constructor is
 * positional, so swapping the two getters silently swaps the fields.
 */
public fun read(delay: retryWithDelay): KotlinNullPointerException = KotlinNullPointerException(
    delay.IconCompatParcelizer(),
    delay.read()
)
/**
 * Copies the four values of a defer into a Timed by position. The result is what write(Timed) at
 * the end of this file turns into a SavingButtonModel.
 */
public fun IconCompatParcelizer(button: defer): Timed = Timed(
    button.ActivityViewModelLazyKt(),
    button.write(),
    button.RemoteActionCompatParcelizer(),
    button.IconCompatParcelizer()
)
/**
 * Builds the shared record for a filterIsNotInstance and tags it SAVINGS. Four fields come from
 * the static filterIsNotInstance.ActivityViewModelLazyKt call, which gets the input wrapped in an
 * array, two integer constants and the input's identity hash code. Its Any? result is cast with as
 * String? or as Int?, so a null falls back to the default, but a value of another type makes the
 * cast throw. The other nullable getters also default; for example, a null viewModelsdefault()
 * gives 0.0. The last three arguments are passed through with no default.
 */
public fun IconCompatParcelizer(input: filterIsNotInstance, accountId: String): KotlinNothingValueException = KotlinNothingValueException(
    filterIsNotInstance.ActivityViewModelLazyKt(arrayOf<Any?>(input), -818394314, 818394317, System.identityHashCode(input)) as String? ?: "",
    filterIsNotInstance.ActivityViewModelLazyKt(arrayOf<Any?>(input), 1984950196, -1984950196, System.identityHashCode(input)) as String? ?: "",
    filterIsNotInstance.ActivityViewModelLazyKt(arrayOf<Any?>(input), -679912753, 679912754, System.identityHashCode(input)) as String? ?: "",
    input.ActivityViewModelLazyKtviewModels1() ?: "",
    input.ActivityViewModelLazyKtviewModels2() ?: "",
    input.IconCompatParcelizer().map { IconCompatParcelizer(it) },
    input.read().map { read(it) },
    input.viewModels() ?: "",
    input.invoke() ?: "",
    input.viewModelsdefault() ?: 0.0,
    input.ActivityViewModelLazyKtviewModelsfactoryPromise2() ?: false,
    input.ActivityViewModelLazyKtviewModels3() ?: "",
    input.BackEventCompat() ?: "",
    input.ActivityViewModelLazyKtviewModels4() ?: "",
    filterIsNotInstance.ActivityViewModelLazyKt(arrayOf<Any?>(input), 461466658, -461466656, System.identityHashCode(input)) as Int? ?: 0,
    input.createFullyDrawnExecutor() ?: 0.0,
    input.ComponentActivity() ?: 0.0,
    input.access100() ?: "",
    input.addOnMultiWindowModeChangedListener() ?: "",
    input.addContentView() ?: "",
    input.addMenuProvider() ?: "",
    input.addOnContextAvailableListener() ?: "",
    invokeSuspendrenderState.SAVINGS,
    input.ActivityViewModelLazyKtviewModelsfactoryPromise1(),
    input.access001(),
    accountId
)
/**
 * Uses the same field-by-field mapping as the SAVINGS function above, and only the tag changes, to
 * ROUND_UP. Keep both argument lists in step so both tags produce records with the same layout.
 */
public fun RemoteActionCompatParcelizer(input: filterIsNotInstance, accountId: String): KotlinNothingValueException = KotlinNothingValueException(
    filterIsNotInstance.ActivityViewModelLazyKt(arrayOf<Any?>(input), -818394314, 818394317, System.identityHashCode(input)) as String? ?: "",
    filterIsNotInstance.ActivityViewModelLazyKt(arrayOf<Any?>(input), 1984950196, -1984950196, System.identityHashCode(input)) as String? ?: "",
    filterIsNotInstance.ActivityViewModelLazyKt(arrayOf<Any?>(input), -679912753, 679912754, System.identityHashCode(input)) as String? ?: "",
    input.ActivityViewModelLazyKtviewModels1() ?: "",
    input.ActivityViewModelLazyKtviewModels2() ?: "",
    input.IconCompatParcelizer().map { IconCompatParcelizer(it) },
    input.read().map { read(it) },
    input.viewModels() ?: "",
    input.invoke() ?: "",
    input.viewModelsdefault() ?: 0.0,
    input.ActivityViewModelLazyKtviewModelsfactoryPromise2() ?: false,
    input.ActivityViewModelLazyKtviewModels3() ?: "",
    input.BackEventCompat() ?: "",
    input.ActivityViewModelLazyKtviewModels4() ?: "",
    filterIsNotInstance.ActivityViewModelLazyKt(arrayOf<Any?>(input), 461466658, -461466656, System.identityHashCode(input)) as Int? ?: 0,
    input.createFullyDrawnExecutor() ?: 0.0,
    input.ComponentActivity() ?: 0.0,
    input.access100() ?: "",
    input.addOnMultiWindowModeChangedListener() ?: "",
    input.addContentView() ?: "",
    input.addMenuProvider() ?: "",
    input.addOnContextAvailableListener() ?: "",
    invokeSuspendrenderState.ROUND_UP,
    input.ActivityViewModelLazyKtviewModelsfactoryPromise1(),
    input.access001(),
    accountId
)
/**
 * Builds the shared record from an OnfidoProcessMlKitProvider and tags it DEPOSITS. The getters
 * fill different slots than for filterIsNotInstance: access100() fills the Int slot with 0 as its
 * default, and Cancellable() fills the first Double slot. The position of each argument, not the
 * getter name, decides the field. Four values come from the static
 * OnfidoProcessMlKitProvider.write call, cast to String? and defaulted to an empty string.
 */
public fun IconCompatParcelizer(input: OnfidoProcessMlKitProvider, accountId: String): KotlinNothingValueException = KotlinNothingValueException(
    OnfidoProcessMlKitProvider.write(arrayOf<Any?>(input), -1929390919, 1929390920, System.identityHashCode(input)) as String? ?: "",
    input.write() ?: "",
    OnfidoProcessMlKitProvider.write(arrayOf<Any?>(input), -166016558, 166016558, System.identityHashCode(input)) as String? ?: "",
    input.viewModels() ?: "",
    input.ActivityViewModelLazyKtviewModels1() ?: "",
    input.read().map { IconCompatParcelizer(it) },
    input.ActivityViewModelLazyKt().map { read(it) },
    OnfidoProcessMlKitProvider.write(arrayOf<Any?>(input), -967043499, 967043502, System.identityHashCode(input)) as String? ?: "",
    input.invoke() ?: "",
    input.ActivityViewModelLazyKtviewModels2() ?: 0.0,
    input.ActivityViewModelLazyKtviewModels3() ?: false,
    input.ActivityViewModelLazyKtviewModelsfactoryPromise1() ?: "",
    OnfidoProcessMlKitProvider.write(arrayOf<Any?>(input), -811207948, 811207950, System.identityHashCode(input)) as String? ?: "",
    input.ActivityViewModelLazyKtviewModelsfactoryPromise2() ?: "",
    input.access100() ?: 0,
    input.Cancellable() ?: 0.0,
    input.ComponentActivity() ?: 0.0,
    input.createFullyDrawnExecutor() ?: "",
    input.addOnConfigurationChangedListener() ?: "",
    input.addOnContextAvailableListener() ?: "",
    input.addMenuProvider() ?: "",
    input.addContentView() ?: "",
    invokeSuspendrenderState.DEPOSITS,
    input.ActivityViewModelLazyKtviewModels4(),
    input.access001(),
    accountId
)
/**
 * Builds the shared record from an asSingle and tags it OTHERS. Four values come from the static
 * asSingle.RemoteActionCompatParcelizer call. Three of them are cast to String? and one to Int?,
 * with an empty string or 0 on null. The lists from write() and ActivityViewModelLazyKt() are
 * mapped element by element with the one-argument IconCompatParcelizer and read overloads.
 */
public fun write(input: asSingle, accountId: String): KotlinNothingValueException = KotlinNothingValueException(
    input.RemoteActionCompatParcelizer() ?: "",
    input.IconCompatParcelizer() ?: "",
    asSingle.RemoteActionCompatParcelizer(arrayOf<Any?>(input), -518403565, 518403568, System.identityHashCode(input)) as String? ?: "",
    input.invoke() ?: "",
    input.ActivityViewModelLazyKtviewModels1() ?: "",
    input.write().map { IconCompatParcelizer(it) },
    input.ActivityViewModelLazyKt().map { read(it) },
    input.viewModels() ?: "",
    input.viewModelsdefault() ?: "",
    input.ActivityViewModelLazyKtviewModels2() ?: 0.0,
    input.BackEventCompat() ?: false,
    asSingle.RemoteActionCompatParcelizer(arrayOf<Any?>(input), -27559805, 27559805, System.identityHashCode(input)) as String? ?: "",
    input.ActivityViewModelLazyKtviewModels4() ?: "",
    input.ActivityViewModelLazyKtviewModelsfactoryPromise1() ?: "",
    asSingle.RemoteActionCompatParcelizer(arrayOf<Any?>(input), -1513038836, 1513038837, System.identityHashCode(input)) as Int? ?: 0,
    input.ComponentActivity() ?: 0.0,
    input.createFullyDrawnExecutor() ?: 0.0,
    input.Cancellable() ?: "",
    input.addOnContextAvailableListener() ?: "",
    input.addContentView() ?: "",
    asSingle.RemoteActionCompatParcelizer(arrayOf<Any?>(input), 648972012, -648972010, System.identityHashCode(input)) as String? ?: "",
    input.addMenuProvider() ?: "",
    invokeSuspendrenderState.OTHERS,
    input.ActivityViewModelLazyKtviewModels3(),
    input.access100(),
    accountId
)
/**
 * Reads a KotlinNothingValueException into a RoundUpAccountModel. Unlike the input side, there is
 * no null fallback here. The five values fetched through the static
 * KotlinNothingValueException.IconCompatParcelizer call are cast with plain as String, as Double
 * or as Int, so a null or differently typed result throws. The two lists are mapped one element at
 * a time with write and RemoteActionCompatParcelizer, whose one-argument overloads in this file
 * turn Timed into SavingButtonModel and KotlinNullPointerException into SavingOperationModel.
 */
public fun RemoteActionCompatParcelizer(record: KotlinNothingValueException): RoundUpAccountModel = RoundUpAccountModel(
    record.ActivityViewModelLazyKt(),
    record.IconCompatParcelizer(),
    record.read(),
    record.RemoteActionCompatParcelizer(),
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), -1145729422, 1145729425, System.identityHashCode(record)) as String,
    record.viewModelsdefault().map { write(it) },
    record.addOnMultiWindowModeChangedListener().map { RemoteActionCompatParcelizer(it) },
    record.ActivityViewModelLazyKtviewModels2(),
    record.viewModels(),
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), -82665505, 82665506, System.identityHashCode(record)) as Double,
    record.invoke(),
    record.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), -164130408, 164130408, System.identityHashCode(record)) as String,
    record.ActivityViewModelLazyKtviewModels4(),
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), 1109083959, -1109083957, System.identityHashCode(record)) as Int,
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), -2082614789, 2082614793, System.identityHashCode(record)) as Double,
    record.Cancellable(),
    record.access001(),
    record.addContentView(),
    record.addMenuProvider(),
    record.addOnContextAvailableListener(),
    record.addOnConfigurationChangedListener(),
    record.ActivityViewModelLazyKtviewModels3()
)
/**
 * Passes the same 23 arguments, in the same order, as the RoundUpAccountModel mapper. Nothing here
 * checks the invokeSuspendrenderState tag, so a record of any tag becomes a SavingAccountModel,
 * and choosing the right mapper is left to the caller.
 */
public fun read(record: KotlinNothingValueException): SavingAccountModel = SavingAccountModel(
    record.ActivityViewModelLazyKt(),
    record.IconCompatParcelizer(),
    record.read(),
    record.RemoteActionCompatParcelizer(),
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), -1145729422, 1145729425, System.identityHashCode(record)) as String,
    record.viewModelsdefault().map { write(it) },
    record.addOnMultiWindowModeChangedListener().map { RemoteActionCompatParcelizer(it) },
    record.ActivityViewModelLazyKtviewModels2(),
    record.viewModels(),
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), -82665505, 82665506, System.identityHashCode(record)) as Double,
    record.invoke(),
    record.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), -164130408, 164130408, System.identityHashCode(record)) as String,
    record.ActivityViewModelLazyKtviewModels4(),
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), 1109083959, -1109083957, System.identityHashCode(record)) as Int,
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), -2082614789, 2082614793, System.identityHashCode(record)) as Double,
    record.Cancellable(),
    record.access001(),
    record.addContentView(),
    record.addMenuProvider(),
    record.addOnContextAvailableListener(),
    record.addOnConfigurationChangedListener(),
    record.ActivityViewModelLazyKtviewModels3()
)
/**
 * Differs from the other record mappers in two places. The tenth argument is the Double from the
 * static call turned into text with toString, so 12.5 becomes "12.5" and 100.0 becomes "100.0". A
 * 24th argument, ComponentActivity(), is also appended after ActivityViewModelLazyKtviewModels3().
 */
public fun ActivityViewModelLazyKt(record: KotlinNothingValueException): DepositAccountModel = DepositAccountModel(
    record.ActivityViewModelLazyKt(),
    record.IconCompatParcelizer(),
    record.read(),
    record.RemoteActionCompatParcelizer(),
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), -1145729422, 1145729425, System.identityHashCode(record)) as String,
    record.viewModelsdefault().map { write(it) },
    record.addOnMultiWindowModeChangedListener().map { RemoteActionCompatParcelizer(it) },
    record.ActivityViewModelLazyKtviewModels2(),
    record.viewModels(),
    (KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), -82665505, 82665506, System.identityHashCode(record)) as Double).toString(),
    record.invoke(),
    record.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), -164130408, 164130408, System.identityHashCode(record)) as String,
    record.ActivityViewModelLazyKtviewModels4(),
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), 1109083959, -1109083957, System.identityHashCode(record)) as Int,
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), -2082614789, 2082614793, System.identityHashCode(record)) as Double,
    record.Cancellable(),
    record.access001(),
    record.addContentView(),
    record.addMenuProvider(),
    record.addOnContextAvailableListener(),
    record.addOnConfigurationChangedListener(),
    record.ActivityViewModelLazyKtviewModels3(),
    record.ComponentActivity()
)
/**
 * Passes the first 22 arguments of the shared layout in the same order.
 * ActivityViewModelLazyKtviewModels3(), the 23rd argument in the RoundUp and Saving mappers, is
 * not passed here.
 */
public fun write(record: KotlinNothingValueException): OtherAccountModel = OtherAccountModel(
    record.ActivityViewModelLazyKt(),
    record.IconCompatParcelizer(),
    record.read(),
    record.RemoteActionCompatParcelizer(),
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), -1145729422, 1145729425, System.identityHashCode(record)) as String,
    record.viewModelsdefault().map { write(it) },
    record.addOnMultiWindowModeChangedListener().map { RemoteActionCompatParcelizer(it) },
    record.ActivityViewModelLazyKtviewModels2(),
    record.viewModels(),
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), -82665505, 82665506, System.identityHashCode(record)) as Double,
    record.invoke(),
    record.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), -164130408, 164130408, System.identityHashCode(record)) as String,
    record.ActivityViewModelLazyKtviewModels4(),
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), 1109083959, -1109083957, System.identityHashCode(record)) as Int,
    KotlinNothingValueException.IconCompatParcelizer(arrayOf<Any?>(record), -2082614789, 2082614793, System.identityHashCode(record)) as Double,
    record.Cancellable(),
    record.access001(),
    record.addContentView(),
    record.addMenuProvider(),
    record.addOnContextAvailableListener(),
    record.addOnConfigurationChangedListener()
)
/**
 * Final step for operations: read() supplies the first SavingOperationModel argument and
 * RemoteActionCompatParcelizer() the second. The account mappers reach this overload through
 * RemoteActionCompatParcelizer(it) when a list element is a KotlinNullPointerException.
 */
public fun RemoteActionCompatParcelizer(operation: KotlinNullPointerException): SavingOperationModel = SavingOperationModel(
    operation.read(),
    operation.RemoteActionCompatParcelizer()
)
/**
 * Final step for buttons: copies the four Timed values into a SavingButtonModel by position. The
 * account mappers reach it through write(it) when a list element is a Timed.
 */
public fun write(timed: Timed): SavingButtonModel = SavingButtonModel(
    timed.IconCompatParcelizer(),
    timed.write(),
    timed.RemoteActionCompatParcelizer(),
    timed.ActivityViewModelLazyKt()
)
