package o;

import java.util.Map;

/** Supplies the mappings that a transformer applies (LivenessChallengesDrawer_Factory makes them a HashMap). */
public abstract class LivenessChallengesTransformer {
    public abstract Map getMappings();
}
