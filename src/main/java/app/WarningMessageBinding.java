package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class WarningMessageBinding extends BaseDataBinding {
	public final Button writeWarningButton;
	public final MarginGuide content;
	public final PagoCompany design;
	public final TextView message;
	public final TextView warningMessage;
	public final MarginGuide footnote;
	protected Boolean state;

	protected WarningMessageBinding(Object obj, View view, PagoCompany design, MarginGuide content, TextView message, TextView warningMessage, Button writeWarningButton, MarginGuide footnote) {
		super(obj, view, 0);
		this.design = design;
		this.content = content;
		this.message = message;
		this.warningMessage = warningMessage;
		this.writeWarningButton = writeWarningButton;
		this.footnote = footnote;
	}
}
