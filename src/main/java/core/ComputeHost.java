/*
 * Declares a callback whose implementers supply only compute, which maps a transition, a names
 * object and a long to a getString result. The four default dispatch methods each wrap this
 * instance in a fresh anonymous shouldShowRequestPermissionRationale.ActivityViewModelLazyKt
 * adapter whose single method forwards straight back to compute. Each then hands that adapter,
 * both callbacks and the int value to a different static entry point on
 * shouldShowRequestPermissionRationale.read and returns that call's int unchanged. No state is
 * kept between calls, and the adapter is built anew on every dispatch.
 */
package core;

import o.getEnterTransitionCallback;
import o.getExitTransitionCallback;
import o.getSharedElementEnterTransition;
import o.getSharedElementSourceNames;
import o.getString;
import o.performPause;
import o.shouldShowRequestPermissionRationale;

public interface ComputeHost extends performPause {
    /**
     * The only abstract member, and the one every dispatch path ends in. The adapters pass their
     * own long parameter, named limit there, through as value.
     */
    getString compute(getSharedElementEnterTransition transition, getSharedElementSourceNames names, long value);

    default int dispatchOne(getExitTransitionCallback exitCallback, getEnterTransitionCallback enterCallback, int value) {
        // The adapter is how the static entry point calls back into this host. Any transition,
        // names and limit it receives reach compute unaltered, and compute's getString is returned
        // as is.
        return shouldShowRequestPermissionRationale.read.RemoteActionCompatParcelizer((shouldShowRequestPermissionRationale.ActivityViewModelLazyKt) new shouldShowRequestPermissionRationale.ActivityViewModelLazyKt() {
            @Override
            public final getString RemoteActionCompatParcelizer(getSharedElementEnterTransition transition, getSharedElementSourceNames names, long limit) {
                return ComputeHost.this.compute(transition, names, limit);
            }
        }, exitCallback, enterCallback, value);
    }

    /**
     * Same wrapping as dispatchOne; only the static entry point receiving the adapter differs.
     */
    default int dispatchTwo(getExitTransitionCallback exitCallback, getEnterTransitionCallback enterCallback, int value) {
        return shouldShowRequestPermissionRationale.read.write((shouldShowRequestPermissionRationale.ActivityViewModelLazyKt) new shouldShowRequestPermissionRationale.ActivityViewModelLazyKt() {
            @Override
            public final getString RemoteActionCompatParcelizer(getSharedElementEnterTransition transition, getSharedElementSourceNames names, long limit) {
                return ComputeHost.this.compute(transition, names, limit);
            }
        }, exitCallback, enterCallback, value);
    }

    default int dispatchThree(getExitTransitionCallback exitCallback, getEnterTransitionCallback enterCallback, int value) {
        return shouldShowRequestPermissionRationale.read.ActivityViewModelLazyKt((shouldShowRequestPermissionRationale.ActivityViewModelLazyKt) new shouldShowRequestPermissionRationale.ActivityViewModelLazyKt() {
            @Override
            public final getString RemoteActionCompatParcelizer(getSharedElementEnterTransition transition, getSharedElementSourceNames names, long limit) {
                return ComputeHost.this.compute(transition, names, limit);
            }
        }, exitCallback, enterCallback, value);
    }

    default int dispatchFour(getExitTransitionCallback exitCallback, getEnterTransitionCallback enterCallback, int value) {
        return shouldShowRequestPermissionRationale.read.IconCompatParcelizer((shouldShowRequestPermissionRationale.ActivityViewModelLazyKt) new shouldShowRequestPermissionRationale.ActivityViewModelLazyKt() {
            @Override
            public final getString RemoteActionCompatParcelizer(getSharedElementEnterTransition transition, getSharedElementSourceNames names, long limit) {
                return ComputeHost.this.compute(transition, names, limit);
            }
        }, exitCallback, enterCallback, value);
    }
}
