package com.vallavel.app.gui.adapters;

import com.sellevex.toolkit.adapters.BaseInternalRecyclerAdapter;
import com.sellevex.toolkit.adapters.BaseRecyclerListAdapter;
import com.vallavel.domain.Radio;

/**
 *
 * RecyclerAdapter for Radios
 */
public abstract class BaseRadioAdapter extends BaseRecyclerListAdapter<BaseInternalRecyclerAdapter.BaseItemViewHolder, Radio>
{
}
