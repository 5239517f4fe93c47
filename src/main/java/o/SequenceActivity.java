package o;

/**
 * The activity that InjectableSequenceActivity hands to its injector: InjectableSequenceActivity casts itself to it before injecting.
 */
public interface SequenceActivity {
}
