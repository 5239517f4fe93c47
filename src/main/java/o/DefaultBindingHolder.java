package o;

final class DefaultBindingHolder implements MotionFlowResultFailed.BindingHolder {
    final IxsafenBulletViewBinding binding;

    DefaultBindingHolder(BindingOwner owner, IxsafenBulletViewBinding binding) {
        this.binding = binding;
    }
}
