/*
 * Holds one screen's configuration: its application, names and texts, an optional source, two
 * feature states and several boolean flags, all readable through plain accessors. The class is
 * Serializable and extends ConfigBase. The second constructor fills in fixed as false, and the two
 * feature checks count only FeatureState.ENABLED as on.
 */
package app

import android.app.Application
import java.io.Serializable

class ScreenConfig(
    private var application: Application,
    private val name: String,
    private val title: String,
    private val subtitle: String?,
    private val source: ConfigSource?,
    private val description: String?,
    private val label: String,
    fixed: Boolean,
    private val primaryState: FeatureState,
    private val secondaryState: FeatureState,
    private var enabled: Boolean,
    private var visible: Boolean,
    private var required: Boolean,
    private var editable: Boolean,
    private var selected: Boolean
) : ConfigBase(), Serializable {
    /**
     * Stored from the constructor parameter so isFixed can report it; the shorter constructor
     * always passes false.
     */
    private val fixed: Boolean = fixed

    // Takes no fixed flag; the config is built as not fixed.
    constructor(
        application: Application,
        name: String,
        title: String,
        subtitle: String?,
        source: ConfigSource?,
        description: String?,
        label: String,
        primaryState: FeatureState,
        secondaryState: FeatureState,
        enabled: Boolean,
        visible: Boolean,
        required: Boolean,
        editable: Boolean,
        selected: Boolean
    ) : this(
        application,
        name,
        title,
        subtitle,
        source,
        description,
        label,
        false,
        primaryState,
        secondaryState,
        enabled,
        visible,
        required,
        editable,
        selected
    )

    /**
     * Any state other than FeatureState.ENABLED reports false.
     */
    fun isPrimaryEnabled(): Boolean = primaryState == FeatureState.ENABLED

    fun isSecondaryEnabled(): Boolean = secondaryState == FeatureState.ENABLED

    fun isVisible(): Boolean = visible

    fun isEditable(): Boolean = editable

    fun isRequired(): Boolean = required

    fun isEnabled(): Boolean = enabled

    fun source(): ConfigSource? = source

    fun isFixed(): Boolean = fixed

    fun title(): String = title

    fun isSelected(): Boolean = selected

    fun subtitle(): String? = subtitle

    fun label(): String = label

    fun application(): Application = application

    fun name(): String = name

    fun description(): String? = description
}
