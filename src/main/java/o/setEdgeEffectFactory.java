package o;

/** What areContentsTheSame.ActivityViewModelLazyKt receives. */
public final class setEdgeEffectFactory {
}
