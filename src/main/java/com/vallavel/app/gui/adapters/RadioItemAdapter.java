package com.vallavel.app.gui.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.sellevex.toolkit.adapters.BaseInternalRecyclerAdapter;
import com.vallavel.app.gui.views.layouts.RadioItemView;
import com.vallavel.domain.Radio;

/**
 * The Class RadioItemAdapter.
 */
public class RadioItemAdapter extends BaseRadioAdapter
{

    /** The m display strategy. */
    private RadioItemView.DisplayStrategy mDisplayStrategy;

    /**
     * Instantiates a new radio item adapter.
     *
     * @param displayStrategy the display strategy
     */
    public RadioItemAdapter(RadioItemView.DisplayStrategy displayStrategy)
    {
        // May be null; binding then passes null through to the view.
        mDisplayStrategy = displayStrategy;
    }

    @Override
    public BaseInternalRecyclerAdapter.BaseItemViewHolder createHolderView(Context context, ViewGroup viewGroup, int viewType)
    {

        RadioItemView radioItemView = new RadioItemView(context);
        radioItemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new BaseInternalRecyclerAdapter.BaseItemViewHolder(radioItemView);
    }

    @Override
    public void bindViewHolder(BaseInternalRecyclerAdapter.BaseItemViewHolder holder, Context context, int position)
    {
        RadioItemView radioItemView = (RadioItemView) holder.getRootView();
        // One strategy instance is shared by all rows, so it is repointed to the current radio
        // before each bind; it is left untouched when null.
        if (mDisplayStrategy != null)
        {
            mDisplayStrategy.setRadio(getItem(position));
        }

        // Given after setRadio on the strategy so the view sees the strategy already holding this
        // row's radio.
        radioItemView.setRadio(getItem(position), mDisplayStrategy);
    }

}
