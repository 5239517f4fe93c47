/*
 * Binds a CampaignModel to a campaign list item. The constructor takes views from the mapped
 * bindings array. setModel and markAllDirty set bits in a dirty mask and schedule a rebind.
 * applyBindings later snapshots and clears that mask, then writes the image, title, summary and
 * button labels into the views.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ro.fenbeto.donations.model.CampaignModel;
import ro.fenbeto.pay.R;

public final class CampaignItemBinding extends CampaignItemBindingBase
	{
	private final CampaignContentLayout campaignContent;
	private final TextView showDetailsButton;
	private final TextView donateButton;
	// bit 0: model changed, bit 1: static texts need to be set
	private long mDirtyFlags = -1;

	/**
	 * Assigns slots 6 to 10 of the 11-entry bindings array to these view ids.
	 */
	private static final SparseIntArray sViewsWithIds;

	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.contentSeparator, 6);
		sViewsWithIds.put(R.id.showDetailsBtn, 7);
		sViewsWithIds.put(R.id.guideline, 8);
		sViewsWithIds.put(R.id.donateBtn, 9);
		sViewsWithIds.put(R.id.buttonSeparator, 10);
	}

	public CampaignItemBinding(BindingComponent bindingComponent, View root)
		{
			// Eleven slots cover the highest index the private constructor reads, 10.
			this(bindingComponent, root, mapViews(bindingComponent, root, 11, null, sViewsWithIds));
		}
	private CampaignItemBinding(BindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root
			, (View) bindings[10]
			, (ImageView) bindings[1]
			, (View) bindings[6]
			, (ConstraintLayout) bindings[9]
			, (GuidelineView) bindings[8]
			, (ConstraintLayout) bindings[7]
			, (TextView) bindings[3]
			, (TextView) bindings[2]
		);
		campaignImage.setTag(null);
		this.campaignContent = (CampaignContentLayout) bindings[0];
		this.campaignContent.setTag(null);
		this.showDetailsButton = (TextView) bindings[4];
		this.showDetailsButton.setTag(null);
		this.donateButton = (TextView) bindings[5];
		this.donateButton.setTag(null);
		summaryText.setTag(null);
		titleText.setTag(null);
		// markAllDirty runs last so the first rebind finds every view field assigned.
		attachRoot(root);
		markAllDirty();
	}

	@Override
	public void markAllDirty()
		{
			synchronized(this)
			{
				// This replaces the mask rather than ORing into it, so the initial -1 becomes bit
				// 1 alone. The model block still runs because applyBindings tests mask 3, which
				// includes bit 1.
				mDirtyFlags = 2L;
			}
			scheduleRebind();
		}
	@Override
	public boolean hasPendingChanges()
		{
			synchronized(this)
			{
				return mDirtyFlags != 0;
			}
		}
	@Override
	public boolean onObservableChanged(int variableId, Object variable, int fieldId)
		{
			// No observable fields are tracked, so change notifications never cause a rebind.
			return false ;
		}

	@Override
	public void setModel(CampaignModel model)
		{
			campaignModel = model;
			synchronized(this)
			{
				mDirtyFlags |= 1L;
			}
			// property id of the model
			notifyPropertyChanged(46);
			super.scheduleRebind();
		}
	@Override
	public void applyBindings()
		{
			long dirtyFlags;
			synchronized(this)
			{
				// Reading and clearing under the lock means a setModel during this pass sets a
				// fresh bit and gets its own rebind.
				dirtyFlags = mDirtyFlags;
				mDirtyFlags = 0L;
			}
			CampaignModel model = campaignModel;
			String modelTitle = null;
			String modelSummary = null;
			String modelImageUrl = null;

			if((dirtyFlags & 3) != 0)
			{
				// With a null model the three strings stay null and are still written, alongside
				// the placeholder drawable.
				if(model != null)
				{
					modelImageUrl = model.getImageUrl();
					modelSummary = model.getSummary();
					modelTitle = model.getTitle();
				}
			}

			if((dirtyFlags & 3) != 0) {
				ImageBindings.loadImageIntoView(campaignImage, modelImageUrl,
					ContextDrawables.getDrawable(campaignImage.getContext(),
						R.drawable.ic_campaign_placeholder),
					false, true, false, null);

				TextBindings.setTextIfChanged(summaryText, modelSummary);
				TextBindings.setTextIfChanged(titleText, modelTitle);
			}

			// Button labels are set only when bit 1 is set by markAllDirty, not by setModel alone.
			if ((dirtyFlags & 2) != 0) {
				TextBindings.setTextIfChanged(showDetailsButton,
					showDetailsButton.getResources().getString(R.string.donation_campaign_show_details_btn));
				TextBindings.setTextIfChanged(donateButton,
					donateButton.getResources().getString(R.string.donation_campaign_donate_btn));
			}
		}
}
