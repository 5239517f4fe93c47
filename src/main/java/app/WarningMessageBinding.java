/*
 * Holds the view references and a Boolean state for a warning-message layout. A subclass passes
 * the views into the constructor, which keeps each one in a public final field.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import app.pago.rca.domain.models.person.PagoCompany;
import o.BaseDataBinding;

public abstract class WarningMessageBinding extends BaseDataBinding {
	public final Button writeWarningButton;
	public final Guideline content;
	public final PagoCompany design;
	public final TextView message;
	public final TextView warningMessage;
	public final Guideline footnote;
	/**
	 * State is protected and never assigned here, so only subclasses read or set it.
	 */
	protected Boolean state;

	protected WarningMessageBinding(Object obj, View view, PagoCompany design, Guideline content, TextView message, TextView warningMessage, Button writeWarningButton, Guideline footnote) {
		super(obj, view, 0);
		this.design = design;
		this.content = content;
		this.message = message;
		this.warningMessage = warningMessage;
		this.writeWarningButton = writeWarningButton;
		this.footnote = footnote;
	}
}
