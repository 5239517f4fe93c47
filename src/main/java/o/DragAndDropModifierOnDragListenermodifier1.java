/*
 * Builds a modifier from two observers that share the given style, id and manager provider, and
 * joins them at the end through setTestTag.RemoteActionCompatParcelizer with a fixed modifier
 * constant. Each event handler fetches the manager fresh from the provider. When that manager's
 * viewModels() check fails, the handler does nothing or reports false. The drag observer tracks a
 * start position plus an offset gathered since that start, while the gesture observer keeps only
 * the latest position it was given. Both gate their work on setFirstVerticalStyle.write(style,
 * id).
 */
package o;

import kotlin.jvm.functions.Function0;

public final class DragAndDropModifierOnDragListenermodifier1 {
    public static final r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA dragAndDropModifier(setHorizontalStyle style, long id, Function0 managerProvider) {
        return createDragModifier(style, id, managerProvider);
    }

    private static final r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA createDragModifier(setHorizontalStyle style, long id, Function0<? extends getFragmentManager> managerProvider) {
        CompositionLocalMapInjectionElement dragObserver = new CompositionLocalMapInjectionElement() {
            // Both positions begin at the value from IconCompatParcelizer.read(), which is the
            // same value the handlers use later to reset the gathered offset.
            private long current = addAuthenticatorAttestationResponsecredentials_play_services_auth_release.IconCompatParcelizer.read();
            private long start = addAuthenticatorAttestationResponsecredentials_play_services_auth_release.IconCompatParcelizer.read();

            @Override
            public void ActivityViewModelLazyKt() {
                if (setFirstVerticalStyle.write(style, id)) {
                    setHorizontalStyle currentStyle = style;
                }
            }

            @Override
            public void read() {
            }

            @Override
            public void write(long offset) {
                // The manager is looked up on every event rather than captured once, so a provider
                // that starts returning null or another manager takes effect on the next call.
                getFragmentManager manager = managerProvider.invoke();
                if (manager != null) {
                    setHorizontalStyle currentStyle = style;
                    long currentId = id;
                    if (!manager.viewModels()) {
                        return;
                    }
                    if (setFirstVerticalStyle.write(currentStyle, currentId)) {
                        // Accumulates the offset, then adds the total to the start position.
                        this.current = ((Long) addAuthenticatorAttestationResponsecredentials_play_services_auth_release.read(new Object[]{Long.valueOf(this.current), Long.valueOf(offset)}, -2011932681, 2011932683, (int) System.currentTimeMillis())).longValue();
                        long longValue = ((Long) addAuthenticatorAttestationResponsecredentials_play_services_auth_release.read(new Object[]{Long.valueOf(this.start), Long.valueOf(this.current)}, -2011932681, 2011932683, (int) System.currentTimeMillis())).longValue();
                        long previousStart = this.start;
                        setOnRequestDisallowInterceptTouchEventui_release.read mode = setOnRequestDisallowInterceptTouchEventui_release.read_5;
                        // The combined position becomes the new start, and the gathered offset is
                        // reset, only when the style's RemoteActionCompatParcelizer() is true.
                        // Otherwise later offsets keep adding onto the old start.
                        if (currentStyle.RemoteActionCompatParcelizer()) {
                            this.start = longValue;
                            this.current = addAuthenticatorAttestationResponsecredentials_play_services_auth_release.IconCompatParcelizer.read();
                        }
                    }
                }
            }

            @Override
            public void IconCompatParcelizer() {
                if (setFirstVerticalStyle.write(style, id)) {
                    setHorizontalStyle currentStyle = style;
                }
            }

            // Moves the start to the given position when the manager accepts. A rejecting manager
            // returns before the offset reset. A null manager skips the start update but still
            // resets the offset if the style check passes.
            @Override
            public void IconCompatParcelizer(long position) {
                getFragmentManager manager = managerProvider.invoke();
                if (manager != null) {
                    setHorizontalStyle currentStyle = style;
                    if (!manager.viewModels()) {
                        return;
                    }
                    this.start = position;
                    setOnRequestDisallowInterceptTouchEventui_release.read mode = setOnRequestDisallowInterceptTouchEventui_release.read_5;
                }
                if (setFirstVerticalStyle.write(style, id)) {
                    this.current = addAuthenticatorAttestationResponsecredentials_play_services_auth_release.IconCompatParcelizer.read();
                }
            }

            @Override
            public void write() {
            }
        };
        setLifecycleOwner gestureObserver = new setLifecycleOwner() {
            private long current = addAuthenticatorAttestationResponsecredentials_play_services_auth_release.IconCompatParcelizer.read();

            @Override
            public boolean ActivityViewModelLazyKt(long position, setOnRequestDisallowInterceptTouchEventui_release mode) {
                getFragmentManager manager = managerProvider.invoke();
                if (manager != null) {
                    setHorizontalStyle currentStyle = style;
                    long currentId = id;
                    if (!manager.viewModels() || !setFirstVerticalStyle.write(currentStyle, currentId)) {
                        return false;
                    }
                    long previous = this.current;
                    if (currentStyle.RemoteActionCompatParcelizer()) {
                        this.current = position;
                    }
                }
                return true;
            }

            @Override
            public boolean write(long position, setOnRequestDisallowInterceptTouchEventui_release mode) {
                getFragmentManager manager = managerProvider.invoke();
                if (manager != null) {
                    setHorizontalStyle currentStyle = style;
                    long currentId = id;
                    if (!manager.viewModels()) {
                        return false;
                    }
                    this.current = position;
                    return setFirstVerticalStyle.write(currentStyle, currentId);
                }
                return false;
            }
        };
        return setTestTag.RemoteActionCompatParcelizer((r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA) r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, gestureObserver, dragObserver);
    }
}
