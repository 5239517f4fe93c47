/*
 * Factory that builds a setOnChartValueSelectedListener from a getTextForAttribute configured with
 * the TextUtils given at construction.
 */
package o;

public final class TaskExtensionKtExternalSyntheticLambda2 implements setCenterTextSizePixels {
    public final TextUtils read;

    public TaskExtensionKtExternalSyntheticLambda2(TextUtils textUtils) {
        this.read = textUtils;
    }

    @Override
    public final setOnChartValueSelectedListener read() {
        getTextForAttribute attribute = new getTextForAttribute();
        // The flag is read on each read() call: when UIEventManager.isEnabled() is true the type
        // is TYPE_THICK, otherwise TYPE_THIN, so each result follows the flag's current value.
        ThreadUtils type = UIEventManager.isEnabled() ? ThreadUtils.TYPE_THICK : ThreadUtils.TYPE_THIN;
        TextUtils textUtils = this.read;
        attribute.setType(type);
        TextConfigBuilder configBuilder = new TextConfigBuilder();
        // The config comes from a TextConfigBuilder given the stored TextUtils and is then
        // attached to the attribute.
        configBuilder.write(textUtils);
        attribute.setConfig(configBuilder.write());
        return setEntryLabelColor.create(attribute);
    }
}
