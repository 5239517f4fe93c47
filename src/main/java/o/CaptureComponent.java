package o;

/**
 * The activity that BaseBindingActivity hands to its injector: BaseBindingActivity casts itself to it before injecting.
 */
public interface CaptureComponent {
}
