/*
 * Stores per-widget float values for a constraint helper, keyed by each id's string form, together
 * with a chain spread mode and a default scale. Lookups fall back to fixed defaults when no value
 * is stored for an id.
 */
package o;

import androidx.constraintlayout.core.state.HelperReference;
import androidx.constraintlayout.core.state.State;

import java.util.HashMap;

public class WeightedValueMap extends HelperReference {
    protected float defaultScale = 0.5f;

    @Deprecated protected HashMap<String, Float> valuesA = new HashMap<>();
    @Deprecated protected HashMap<String, Float> valuesB = new HashMap<>();
    @Deprecated protected HashMap<String, Float> valuesE = new HashMap<>();
    /**
     * These two maps are created only when a first non-NaN value arrives, which is why their
     * getters check for null.
     */
    private HashMap<String, Float> valuesC;
    private HashMap<String, Float> valuesD;


    protected State.Chain spreadMode = State.Chain.SPREAD;

    public WeightedValueMap(State layout, State.Helper positionGenerator) {
    	super(layout, positionGenerator);
    }

    /**
     * The id is registered with the helper, and then each value is stored unless it is NaN, so
     * passing NaN leaves that value unset. A repeated id overwrites its earlier values.
     */
    public void setValues(Object id, float valueA, float valueB, float valueE, float valueC, float valueD) {
        super.add(new Object[]{id});

        // Keys use toString, so two ids with the same string form share their entries.
        String sid = id.toString();
        if (!Float.isNaN(valueA)) valuesA.put(sid, valueA);
        if (!Float.isNaN(valueB)) valuesB.put(sid, valueB);
        if (!Float.isNaN(valueE)) valuesE.put(sid, valueE);
        if (!Float.isNaN(valueC)) {
            if (valuesC == null) valuesC = new HashMap<>();
            valuesC.put(sid, valueC);
        }
        if (!Float.isNaN(valueD)) {
            if (valuesD == null) valuesD = new HashMap<>();
            valuesD.put(sid, valueD);
        }
        
    }


    protected float getValueA(String id) {
        // An id with no stored value returns -1 here, whereas the other getters return 0.
        return valuesA.containsKey(id) ? valuesA.get(id) : -1;
    }

    protected float getValueE(String id) {
        return valuesE.containsKey(id) ? valuesE.get(id) : 0;
    }

    protected float getValueB(String id) {
        return valuesB.containsKey(id) ? valuesB.get(id) : 0;
    }

    float getValueD(String id) {
        return valuesD != null && valuesD.containsKey(id) ? valuesD.get(id) : 0;
    }
    float getValueC(String id) {
        return valuesC != null && valuesC.containsKey(id) ? valuesC.get(id) : 0;
    }

    /**
     * The setters return this so that calls can be chained.
     */
    public WeightedValueMap setSpread(State.Chain value) {
        spreadMode = value;
        return this;
    }

    public WeightedValueMap setDefaultScale(float value) {
        defaultScale = value;
        return this;
    }
}
