/*
 * Gives Compose's Modifier a second name and adds read-only extension properties on
 * Modifier.Companion whose getters each return that companion, so every name yields the same
 * object. Each getter carries its own JvmName, which fixes the name of the static method that Java
 * callers link against.
 */
package o

import androidx.compose.ui.Modifier

/**
 * The modifier of Compose UI (androidx.compose.ui.Modifier) under the name the compiled screens use. The
 * empty modifier, its companion, is also reached as UiModifier.EMPTY, .Empty, .DEFAULT and the other names below.
 */
typealias UiModifier = Modifier

@get:JvmName("uiModifierEMPTY")
val Modifier.Companion.EMPTY: Modifier
    get() = Modifier

/**
 * The JvmName is needed here: by default both Empty and empty would compile to getEmpty taking a
 * Modifier.Companion, and the JVM rejects the duplicate signature; Base and base, and Companion
 * and companion, clash in the same way.
 */
@get:JvmName("uiModifierEmpty")
val Modifier.Companion.Empty: Modifier
    get() = Modifier

@get:JvmName("uiModifierDEFAULT")
val Modifier.Companion.DEFAULT: Modifier
    get() = Modifier

@get:JvmName("uiModifierBASE")
val Modifier.Companion.BASE: Modifier
    get() = Modifier

@get:JvmName("uiModifier_base")
val Modifier.Companion.base: Modifier
    get() = Modifier

@get:JvmName("uiModifier_empty")
val Modifier.Companion.empty: Modifier
    get() = Modifier

@get:JvmName("uiModifierDefault")
val Modifier.Companion.Default: Modifier
    get() = Modifier

@get:JvmName("uiModifierRemoteActionCompatParcelizer_4")
val Modifier.Companion.RemoteActionCompatParcelizer_4: Modifier
    get() = Modifier

@get:JvmName("uiModifierBase")
val Modifier.Companion.Base: Modifier
    get() = Modifier

@get:JvmName("uiModifierRemoteActionCompatParcelizer")
val Modifier.Companion.RemoteActionCompatParcelizer: Modifier
    get() = Modifier

@get:JvmName("uiModifierROOT")
val Modifier.Companion.ROOT: Modifier
    get() = Modifier

@get:JvmName("uiModifierNONE")
val Modifier.Companion.NONE: Modifier
    get() = Modifier

@get:JvmName("uiModifierCOMPANION")
val Modifier.Companion.COMPANION: Modifier
    get() = Modifier

@get:JvmName("uiModifier_root")
val Modifier.Companion.root: Modifier
    get() = Modifier

@get:JvmName("uiModifier_emptyModifier")
val Modifier.Companion.emptyModifier: Modifier
    get() = Modifier

@get:JvmName("uiModifier_companion")
val Modifier.Companion.companion: Modifier
    get() = Modifier

@get:JvmName("uiModifier_instance")
val Modifier.Companion.instance: Modifier
    get() = Modifier

/**
 * Renaming any JvmName in this file changes the Java method name that existing callers link
 * against.
 */
@get:JvmName("uiModifierCompanion")
val Modifier.Companion.Companion: Modifier
    get() = Modifier
