/*
 * Abstract binding holder for two icons, a label, an action button, two tracer instances and a
 * result and an error event object, all final and set once by the constructor.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CrlListID extends updateWork {

	public final ImageView iconView;

	public final ImageView secondaryIconView;

	public final TextView labelView;

	public final Button actionButton;

	public final UIEventOnFragmentResultOnNfcFlowResult resultEvent;

	public final OneOffUIEventFinishFlowError errorEvent;

	/**
	 * primaryTracer and secondaryTracer share one type and come in separate constructor slots, so
	 * passing them swapped still compiles.
	 */
	public final createDefaultTracer primaryTracer;

	public final createDefaultTracer secondaryTracer;

	protected CrlListID(Object _bindingComponent, View _root, ImageView iconView, Button actionButton, createDefaultTracer primaryTracer, ImageView secondaryIconView, createDefaultTracer secondaryTracer, TextView labelView, UIEventOnFragmentResultOnNfcFlowResult resultEvent, OneOffUIEventFinishFlowError errorEvent){
		// This runs first, so any superclass code that reads these fields during construction sees
		// null.
		super(_bindingComponent,_root, 0);
		this.iconView = iconView;
		this.actionButton = actionButton;
		this.primaryTracer=primaryTracer;
		this.secondaryIconView=secondaryIconView;
		this.secondaryTracer=secondaryTracer;
		this.labelView = labelView;
		this.resultEvent = resultEvent;
		this.errorEvent = errorEvent;
	}
}
