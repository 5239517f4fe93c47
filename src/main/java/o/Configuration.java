/*
 * Clock subclass holding a float that uses NaN to mean "not yet read". Both getters parse the text
 * from ActivityViewModelLazyKtviewModels1 on first use, when
 * ActivityViewModelLazyKtviewModelsfactoryPromise2 allows it, and cache the result in floatValue.
 */
package o;

public final class Configuration extends Clock {
    float floatValue;

    @Override // o.Clock
    public final int viewModels() {
        // The text is parsed as a float, as in the float getter, so text such as "1.5"
        // is accepted here.
        if (Float.isNaN(this.floatValue) && ActivityViewModelLazyKtviewModelsfactoryPromise2()) {
            this.floatValue = Float.parseFloat(ActivityViewModelLazyKtviewModels1());
        }
        // The cast truncates toward zero, so 1.9 gives 1 and -1.5 gives -1; a value still NaN
        // gives 0.
        return (int) this.floatValue;
    }

    @Override // o.Clock
    public final float viewModelsdefault() {
        // Parsing happens only once, since after it the field is no longer NaN; text that is not a
        // float throws NumberFormatException.
        if (Float.isNaN(this.floatValue) && ActivityViewModelLazyKtviewModelsfactoryPromise2()) {
            this.floatValue = Float.parseFloat(ActivityViewModelLazyKtviewModels1());
        }
        return this.floatValue;
    }

    @Override // o.Clock
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Configuration) {
            float viewModelsdefault = viewModelsdefault();
            float viewModelsdefault2 = ((Configuration) obj).viewModelsdefault();
            // Two NaN values count as equal here, though == alone would say false; 0.0 and -0.0
            // compare equal.
            return (Float.isNaN(viewModelsdefault) && Float.isNaN(viewModelsdefault2)) || viewModelsdefault == viewModelsdefault2;
        }
        return false;
    }

    @Override // o.Clock
    public final int hashCode() {
        // The field is read directly, without parsing; -0.0f compares equal to 0.0f and so hashes
        // as 0 like it.
        int hashCode = super.hashCode() * 31;
        float f = this.floatValue;
        return hashCode + (f != 0.0f ? Float.floatToIntBits(f) : 0);
    }

    public Configuration(float f) {
        // The parent receives null.
        super(null);
        this.floatValue = f;
    }
}
