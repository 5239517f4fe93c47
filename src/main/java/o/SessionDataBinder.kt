/*
 * Answers each BindingSource call either by returning a field of sessionBinding or by building a
 * stream. Stream methods pass LiveDataBuilder.build, FlagLiveDataBuilder.build or
 * ElementPresenter.create a lambda that creates a source holding this binder and, in some cases, a
 * handler for changes, success or events. sessionBinding and acceptanceTracker are not declared in
 * this class.
 */
package o

/**
 * Builds the live data streams that back the [BindingSource] contract.
 */
class SessionDataBinder @InjectedConstructor constructor() : BaseActivity(),
    BindingSource {
    /**
     * Passes the nullable value stored on sessionBinding through unchanged, so a null there
     * reaches the caller as null.
     */
    override fun pictureInPicture(): SessionTarget<FadeAnimation?>? {
        return sessionBinding.pictureInPicture
    }

    /**
     * Both cancel and exitMenuProvider return an ExitMenuProvider, but from different fields
     * (cancel here, exitMenu below), so the two results may differ.
     */
    override fun cancel(): ExitMenuProvider? {
        return sessionBinding.cancel
    }

    override fun exitMenuProvider(): ExitMenuProvider? {
        return sessionBinding.exitMenu
    }

    override fun contentLiveData(): ResultLiveData<CanNumber> {
        // Only a source is bound here, with no change handler, so nothing reacts to this stream
        // inside the binder.
        return LiveDataBuilder.build<CanNumber> { builder ->
            builder.bind(source = WriteLiveDataGetter(this@SessionDataBinder))
        }
    }

    /**
     * All four arguments go to ParamsSource in the same order; StateApplyLambda is then registered
     * to react to changes of the resulting DocumentTypeUi stream.
     */
    override fun findSession(
        str: String,
        str2: String,
        z: Boolean,
        z2: Boolean
    ): ResultLiveData<DocumentTypeUi> {
        return LiveDataBuilder.build<DocumentTypeUi> { builder ->
            builder.bind(source = ParamsSource(this@SessionDataBinder, str, str2, z, z2))
            builder.onChanged(StateApplyLambda(this@SessionDataBinder))
        }
    }

    override fun trimMemoryLiveData(): ElementHandle<ProviderValue, SessionRecord> {
        // Presenter setup follows a fixed order: a start source, then a second source attached
        // through the static attach call, then an event handler; multiWindowLiveData and
        // resultRegistryLiveData repeat this shape with other types.
        return ElementPresenter.create<ProviderValue, SessionRecord> { presenter ->
            presenter.onStart(WriteLiveDataProvider(this@SessionDataBinder))
            ElementPresenter.attach(presenter, ActivityLiveDataProvider(this@SessionDataBinder))
            presenter.onEvent(ContentHashConsumer(this@SessionDataBinder))
        }
    }

    override fun viewModelStoreLiveData(): ResultLiveData<ProviderValue> {
        return LiveDataBuilder.build<ProviderValue> { builder ->
            builder.bind(source = DefaultViewModelLiveDataGetter(this@SessionDataBinder))
        }
    }

    override fun factoryLiveData(): ResultLiveData<ProviderValue> {
        return LiveDataBuilder.build<ProviderValue> { builder ->
            builder.bind(source = InstrumentedLiveDataSupplier(this@SessionDataBinder))
            builder.onChanged(BindingLambda(this@SessionDataBinder))
        }
    }

    /**
     * Three sessionLiveData overloads exist: this one forwards the listener to ResultMapSource,
     * the no-argument one adds a success handler, and the String one yields NfcHostState instead
     * of FlowSteps.
     */
    override fun sessionLiveData(sessionListener: SessionListener): ResultLiveData<FlowSteps> {
        return LiveDataBuilder.build<FlowSteps> { builder ->
            builder.bind(source = ResultMapSource(this@SessionDataBinder, sessionListener))
        }
    }

    override fun sessionLiveData(): ResultLiveData<FlowSteps> {
        return LiveDataBuilder.build<FlowSteps> { builder ->
            builder.bind(source = ConsentSource(this@SessionDataBinder))
            builder.onSuccess(AcceptLambda(this@SessionDataBinder))
        }
    }

    override fun defaultLiveData(): ResultLiveData<FlowSteps> {
        return LiveDataBuilder.build<FlowSteps> { builder ->
            builder.bind(source = ReadLiveDataProvider(this@SessionDataBinder))
            // The emitted FlowSteps value is ignored; any success only records ACCEPTED on
            // acceptanceTracker.
            builder.onSuccess { _: FlowSteps ->
                acceptanceTracker.accept(AcceptanceState.ACCEPTED)
            }
        }
    }

    override fun lifecycleLiveData(): FlagLiveData<Boolean> {
        return FlagLiveDataBuilder.build<Boolean> { builder ->
            builder.onValue(EligibilitySource(this@SessionDataBinder))
        }
    }

    override fun multiWindowLiveData(): ElementHandle<VisibilityRecord, VisibilityRecord> {
        return ElementPresenter.create<VisibilityRecord, VisibilityRecord> { presenter ->
            presenter.onStart(VisibilityDataSource(this@SessionDataBinder))
            ElementPresenter.attach(presenter, VisibilitySource(this@SessionDataBinder))
            presenter.onEvent(VisibilityApplyLambda(this@SessionDataBinder))
        }
    }

    override fun resultRegistryLiveData(): ElementHandle<DocumentDetector, DetectorError> {
        return ElementPresenter.create<DocumentDetector, DetectorError> { presenter ->
            presenter.onStart(ErrorSource(this@SessionDataBinder))
            ElementPresenter.attach(presenter, ViewModelLiveDataGetter(this@SessionDataBinder))
            presenter.onEvent(DocumentDetectorBinder(this@SessionDataBinder))
        }
    }

    override fun newIntentLiveData(): ResultLiveData<DocumentDetector> {
        return LiveDataBuilder.build<DocumentDetector> { builder ->
            builder.bind(source = StatusSource(this@SessionDataBinder))
            builder.onChanged(DetectorResultLambda(this@SessionDataBinder))
        }
    }

    override fun configurationLiveData(): ResultLiveData<CountryCode> {
        return LiveDataBuilder.build<CountryCode> { builder ->
            builder.bind(source = ProviderLiveDataSupplier(this@SessionDataBinder))
            // TransactionSyncAction is passed as is, not constructed with this binder, so unlike
            // the other handlers it receives no reference to it.
            builder.onChanged(TransactionSyncAction)
        }
    }

    override fun sessionLiveData(str: String): ResultLiveData<NfcHostState> {
        return LiveDataBuilder.build<NfcHostState> { builder ->
            builder.bind(source = NamedSource(this@SessionDataBinder, str))
        }
    }
}
