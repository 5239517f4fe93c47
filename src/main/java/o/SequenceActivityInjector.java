package o;

/**
 * InjectableSequenceActivity casts its component to this type to inject SequenceActivity.
 */
public interface SequenceActivityInjector {
    void inject(SequenceActivity activity);
}
