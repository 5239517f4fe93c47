/*
 * Holds three containers built from setOffscreenPageLimit.IconCompatParcelizer, two typed for
 * getChangingConfigurations and one for setCurrentItem. It also holds a setCurrentItem array with
 * 32 slots.
 */
package o;

public final class VersionedParcelParcelException {
    setOffscreenPageLimit.read<getChangingConfigurations> ActivityViewModelLazyKt = new setOffscreenPageLimit.IconCompatParcelizer<>();
    setOffscreenPageLimit.read<getChangingConfigurations> RemoteActionCompatParcelizer = new setOffscreenPageLimit.IconCompatParcelizer<>();
    setOffscreenPageLimit.read<setCurrentItem> write = new setOffscreenPageLimit.IconCompatParcelizer<>();
    setCurrentItem[] IconCompatParcelizer = new setCurrentItem[32];
}
