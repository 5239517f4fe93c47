/*
 * Turns update sources from analyticsBinding into Binding and TimedBinding objects. Each member
 * builds a fresh binding through BindingBuilder or TimedBindingBuilder. It registers a source
 * lambda and, for some members, an onEach callback that pushes each emitted state into
 * hasRoboAnalyticsBinder or toolbarHandler. The class keeps no state of its own; everything it
 * reads comes from inherited fields.
 */
package binding

import java.lang.reflect.Method

class ScreenBindingsImpl @InjectConstructor constructor() : BaseScreenBindings(), ScreenBindings {
    /**
     * Forwards the arguments unchanged to timedBinding, so the handle and the public builder
     * produce identical configurations.
     */
    override fun timedHandle(
        timeout: Long,
        retries: Int,
        token: Long
    ): BindingHandle = timedBinding(timeout, retries, token)

    override fun timedEntryHandle(
        key: String,
        timeout: Long,
        retries: Int,
        token: Long
    ): BindingHandle = timedEntryBinding(key, timeout, retries, token)

    /**
     * As a getter, this builds a new binding on every read, so two reads yield two independent
     * bindings.
     */
    override val statusBinding:
            Binding<StatusState>
        get() = BindingBuilder.Companion.build { binder ->
            binder.source {
                analyticsBinding.statusUpdates()
            }
        }

    override val resultBinding:
            Binding<ResultState>
        get() = BindingBuilder.Companion.build { binder ->
            binder.source {
                analyticsBinding.resultUpdates()
            }
        }

    override fun stepsBinding(view: FlowStepsIndicatorView): Binding<StepsState> =
        BindingBuilder.Companion.build { binder ->
            binder.source { analyticsBinding.stepsUpdates(view) }
            // A null stepCount falls back to 3, while a count of 5L is applied as 5 through toInt.
            binder.onEach { alpha ->
                hasRoboAnalyticsBinder.applyStepCount(alpha.stepCount?.toInt() ?: 3)
            }
        }

    override fun entryBinding(key: String): Binding<EntryState> =
        BindingBuilder.Companion.build { binder ->
            binder.source { analyticsBinding.entryUpdates(key) }
        }

    override fun itemBinding(key: String): Binding<ItemState> =
        BindingBuilder.Companion.build { binder ->
            binder.source { analyticsBinding.itemUpdates(key) }
        }

    /**
     * Configured exactly like timedBinding apart from the source, which reads timedEntryUpdates
     * for the given key. The source is passed as a lambda, so it runs only when the builder calls
     * it.
     */
    fun timedEntryBinding(
        key: String,
        timeout: Long,
        retries: Int,
        token: Long
    ): TimedBinding<TimedEntryState> =
        TimedBindingBuilder.Companion.build { builder ->
            TimedBindingBuilder.configure(
                builder,
                false,
                retries,
                token,
                timeout,
                null,
                { analyticsBinding.timedEntryUpdates(key) },
                35
            )
        }

    fun timedBinding(
        timeout: Long,
        retries: Int,
        token: Long
    ): TimedBinding<TimedState> =
        TimedBindingBuilder.Companion.build { builder ->
            TimedBindingBuilder.configure(
                builder,
                false,
                retries,
                token,
                timeout,
                null,
                {
                    // getDelegate is read each time this lambda runs, not when timedBinding is
                    // called.
                    analyticsBinding.timedUpdates(
                        hasRoboAnalyticsBinder.getDelegate()
                    )
                },
                35
            )
        }

    override val toggleBinding:
            Binding<ToggleState>
        get() = BindingBuilder.Companion.build { binder ->
            binder.source {
                analyticsBinding.toggleUpdates()
            }
            // A missing enabled flag counts as false, so the binder is disabled unless the state
            // says otherwise.
            binder.onEach { supported ->
                hasRoboAnalyticsBinder.applyEnabled(
                    supported.enabled ?: false
                )
            }
        }

    override fun toolbarBinding(
        toolbarColor: ToolbarColor
    ): Binding<ToolbarState> =
        BindingBuilder.Companion.build { binder ->
            binder.source {
                analyticsBinding.toolbarUpdates(toolbarColor)
            }
            binder.onEach {
                // toolbarHandler is read anew on every emission, and a null toolbarColor.text is
                // passed on as the empty string.
                val handler = toolbarHandler
                val text = toolbarColor.text ?: ""
                try {
                    // The handler's method is looked up reflectively once and cached
                    var method = ReflectionCache.methods.get(1304996086)
                    if (method == null) {
                        // Looks up the public method taking one String and stores it under the key
                        // read above, so later emissions skip this lookup.
                        method = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                            .getMethod("createFullyDrawnExecutor", String::class.java)
                        ReflectionCache.methods.put(1304996086, method)
                    }
                    (method as Method).invoke(handler, text)
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's own exception in InvocationTargetException,
                    // so rethrowing the cause surfaces the handler's exception. A failure that has
                    // no cause is rethrown as is.
                    throw e.cause ?: e
                }
            }
        }

    override val layoutBinding:
            Binding<LayoutState>
        get() = BindingBuilder.Companion.build { binder ->
            binder.source { analyticsBinding.layoutUpdates() }
        }

    override val contentBinding:
            Binding<ContentState>
        get() = BindingBuilder.Companion.build { binder ->
            binder.source { analyticsBinding.contentUpdates() }
        }

    override val measureBinding: Binding<MeasureState>
        get() = BindingBuilder.Companion.build { binder ->
            binder.source {
                analyticsBinding.measureUpdates()
            }
        }

    override val savedMeasureBinding:
            Binding<MeasureState>
        get() = BindingBuilder.Companion.build { binder ->
            binder.source { analyticsBinding.savedMeasureUpdates() }
        }

    override val signalBinding:
            Binding<Unit>
        get() = BindingBuilder.Companion.build { binder ->
            binder.source { analyticsBinding.signalUpdates() }
        }

    override val widthBinding:
            Binding<WidthState>
        get() = BindingBuilder.Companion.build { binder ->
            binder.source { analyticsBinding.widthUpdates() }
        }

    override fun selectionBinding(
        selected: Selection
    ): Binding<SelectionState> =
        BindingBuilder.Companion.build { binder ->
            binder.source {
                // Selection updates pass through LiveDataEvents.wrap first, so the binding emits
                // what that wrapper produces.
                LiveDataEvents.wrap(analyticsBinding.selectionUpdates(selected))
            }
        }

    override val valueBinding:
            Binding<ValueState>
        get() = BindingBuilder.Companion.build { binder ->
            binder.source { analyticsBinding.valueUpdates() }
            // Each emitted state's value is handed to applyValue as it arrives.
            binder.onEach { bitmap ->
                hasRoboAnalyticsBinder.applyValue(bitmap.value)
            }
        }

    override val screenBinding: Binding<ScreenState>
        get() = BindingBuilder.Companion.build { binder ->
            binder.source { analyticsBinding.screenUpdates() }
        }
}
