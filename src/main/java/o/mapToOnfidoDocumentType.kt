/*
 * Maps one UninitializedPropertyAccessException input to a ViewExtensionsKtWhenMappings and passes
 * on the data source's stream. IconCompatParcelizer(input) and write() both go to the mapDocument
 * overloads: a non-null input has its values copied position by position, and a null or absent
 * input gives an all-default mapping. The no-argument IconCompatParcelizer returns isAlgIdEqual's
 * flow as it is, so the class holds no state beyond that data source.
 */
package o

import kotlinx.coroutines.flow.Flow

/**
 * Extends getStringCheckDigit, using the input type and the mapping type as its two type
 * arguments. The only constructor parameter is the data source behind the flow below, and the
 * class is open so a subclass can reach the protected mapDocument overloads.
 */
public class mapToOnfidoDocumentType @CapturePresenterstartLivenessProcessing2 public constructor(
    private val dataSource: isAlgIdEqual,
) : getStringCheckDigit<UninitializedPropertyAccessException, ViewExtensionsKtWhenMappings>() {

  /**
   * Private, so nothing outside this class reaches the companion; its only content is the init
   * block.
   */
  private companion object {
    // Makes sure isAlgIdEqual is initialised together with this class
    init {
      // Reading this member is what triggers the initialisation that the comment above describes;
      // the value read is discarded.
      isAlgIdEqual.ActivityViewModelLazyKt
    }
  }

  /**
   * A null input is allowed and yields the default mapping rather than an exception.
   */
  public override fun IconCompatParcelizer(input: UninitializedPropertyAccessException?): ViewExtensionsKtWhenMappings
      = mapDocument(input)

  /**
   * Each call gives a new all-default mapping and never reads the data source.
   */
  public override fun write(): ViewExtensionsKtWhenMappings = mapDocument()

  /**
   * Nothing is mapped here: the data source's flow is returned as it is, with its items still
   * wrapped in removeStep.
   */
  public override fun IconCompatParcelizer(): Flow<removeStep<UninitializedPropertyAccessException>>
      = dataSource.addOnConfigurationChangedListener()

  // A null input gives a mapping with every value left at its default
  protected fun mapDocument(docAuthDto: UninitializedPropertyAccessException?): ViewExtensionsKtWhenMappings {
    // Arguments are positional, so inserting or moving one shifts every later value into the wrong
    // parameter. Most come from the input's own getters. Several come from the static
    // UninitializedPropertyAccessException.RemoteActionCompatParcelizer, which is given the input
    // in an array, two ints and the input's identity hash; its result is cast to Boolean? or, in
    // one place, toVisibleIf?, so a non-null result of another type throws ClassCastException.
    // Five positions are literal nulls, whatever the input holds. The creation-extras value goes
    // through TypeCastException.ActivityViewModelLazyKt only when it is non-null, and stays null
    // otherwise.
    if (docAuthDto != null) return ViewExtensionsKtWhenMappings(
        docAuthDto.IconCompatParcelizer(),
        UninitializedPropertyAccessException.RemoteActionCompatParcelizer(arrayOf<Any?>(docAuthDto),
            174353139, -174353135, System.identityHashCode(docAuthDto)) as Boolean?,
        docAuthDto.viewModelsdefault(),
        docAuthDto.viewModels(),
        docAuthDto.ActivityViewModelLazyKtviewModels2(),
        docAuthDto.ActivityViewModelLazyKtviewModels1(),
        docAuthDto.addOnContextAvailableListener(),
        docAuthDto.addContentView(),
        docAuthDto.addOnNewIntentListener(),
        docAuthDto.addOnTrimMemoryListener(),
        docAuthDto.getActivityResultRegistry(),
        docAuthDto.getDefaultViewModelProviderFactory(),
        docAuthDto.getLastCustomNonConfigurationInstance(),
        docAuthDto.onBackPressed(),
        docAuthDto.onPanelClosed(),
        UninitializedPropertyAccessException.RemoteActionCompatParcelizer(arrayOf<Any?>(docAuthDto),
            1248319978, -1248319972, System.identityHashCode(docAuthDto)) as Boolean?,
        docAuthDto.onPreparePanel(),
        UninitializedPropertyAccessException.RemoteActionCompatParcelizer(arrayOf<Any?>(docAuthDto),
            1346930208, -1346930195, System.identityHashCode(docAuthDto)) as Boolean?,
        docAuthDto.peekAvailableContext(),
        docAuthDto.onRetainNonConfigurationInstance(),
        docAuthDto.onRetainCustomNonConfigurationInstance(),
        docAuthDto.removeOnMultiWindowModeChangedListener(),
        docAuthDto.startIntentSenderForResult(),
        docAuthDto.addCancellable(),
        docAuthDto.RemoteActionCompatParcelizer(),
        docAuthDto.removeOnConfigurationChangedListener(),
        docAuthDto.registerForActivityResult(),
        docAuthDto.setContentView(),
        docAuthDto.reportFullyDrawn(),
        docAuthDto.onActivityResult(),
        docAuthDto.lambdanew2androidxactivityComponentActivity(),
        docAuthDto.lambdanew0androidxactivityComponentActivity(),
        UninitializedPropertyAccessException.RemoteActionCompatParcelizer(arrayOf<Any?>(docAuthDto),
            -784528710, 784528712, System.identityHashCode(docAuthDto)) as Boolean?,
        UninitializedPropertyAccessException.RemoteActionCompatParcelizer(arrayOf<Any?>(docAuthDto),
            1770527415, -1770527400, System.identityHashCode(docAuthDto)) as Boolean?,
        UninitializedPropertyAccessException.RemoteActionCompatParcelizer(arrayOf<Any?>(docAuthDto),
            -392241412, 392241412, System.identityHashCode(docAuthDto)) as Boolean?,
        UninitializedPropertyAccessException.RemoteActionCompatParcelizer(arrayOf<Any?>(docAuthDto),
            137921542, -137921530, System.identityHashCode(docAuthDto)) as toVisibleIf?,
        docAuthDto.addOnConfigurationChangedListener(),
        docAuthDto.getSavedStateRegistry(),
        UninitializedPropertyAccessException.RemoteActionCompatParcelizer(arrayOf<Any?>(docAuthDto),
            1788709452, -1788709438, System.identityHashCode(docAuthDto)) as Boolean?,
        UninitializedPropertyAccessException.RemoteActionCompatParcelizer(arrayOf<Any?>(docAuthDto),
            -570684995, 570685006, System.identityHashCode(docAuthDto)) as Boolean?,
        docAuthDto.ActivityViewModelLazyKt(),
        docAuthDto.onConfigurationChanged(),
        docAuthDto.onTrimMemory(),
        docAuthDto.handleOnBackProgressed(),
        null,
        UninitializedPropertyAccessException.RemoteActionCompatParcelizer(arrayOf<Any?>(docAuthDto),
            -283312199, 283312200, System.identityHashCode(docAuthDto)) as Boolean?,
        docAuthDto.removeOnNewIntentListener(),
        docAuthDto.getFullyDrawnReporter(),
        docAuthDto.ActivityViewModelLazyKtviewModels4(),
        UninitializedPropertyAccessException.RemoteActionCompatParcelizer(arrayOf<Any?>(docAuthDto),
            -643262347, 643262357, System.identityHashCode(docAuthDto)) as Boolean?,
        docAuthDto.ActivityViewModelLazyKtviewModels3(),
        docAuthDto.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
        docAuthDto.ActivityViewModelLazyKtviewModelsfactoryPromise1(),
        docAuthDto.Cancellable(),
        docAuthDto.removeOnTrimMemoryListener(),
        docAuthDto.ComponentDialog(),
        null,
        docAuthDto.initializeViewTreeOwners(),
        null,
        docAuthDto.invoke(),
        null,
        UninitializedPropertyAccessException.RemoteActionCompatParcelizer(arrayOf<Any?>(docAuthDto),
            401773613, -401773606, System.identityHashCode(docAuthDto)) as Boolean?,
        docAuthDto.access100(),
        docAuthDto.addMenuProvider(),
        docAuthDto.addOnPictureInPictureModeChangedListener(),
        docAuthDto.write(),
        UninitializedPropertyAccessException.RemoteActionCompatParcelizer(arrayOf<Any?>(docAuthDto),
            -400345386, 400345395, System.identityHashCode(docAuthDto)) as Boolean?,
        docAuthDto.removeOnContextAvailableListener(),
        docAuthDto.getDefaultViewModelCreationExtras()?.let { TypeCastException.ActivityViewModelLazyKt(it) },
        UninitializedPropertyAccessException.RemoteActionCompatParcelizer(arrayOf<Any?>(docAuthDto),
            -132647514, 132647519, System.identityHashCode(docAuthDto)) as Boolean?,
        docAuthDto.onCreate(),
        UninitializedPropertyAccessException.RemoteActionCompatParcelizer(arrayOf<Any?>(docAuthDto),
            -2009459709, 2009459717, System.identityHashCode(docAuthDto)) as Boolean?,
        null,
        docAuthDto.ComponentActivityReportFullyDrawnExecutor()) else return ViewExtensionsKtWhenMappings()
  }

  /**
   * Used by write(); the null branch above builds the same default mapping directly rather than
   * calling this overload.
   */
  protected fun mapDocument(): ViewExtensionsKtWhenMappings = ViewExtensionsKtWhenMappings()
}
