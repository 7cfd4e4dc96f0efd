package com.sellevex.toolkit.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseRecyclerHeaderAdapter<HeaderVH extends BaseInternalRecyclerAdapter.BaseViewHolder, ItemVH extends BaseInternalRecyclerAdapter.BaseItemViewHolder,
        FooterVH extends BaseInternalRecyclerAdapter.BaseViewHolder, HeaderType, ItemType, FooterType> extends BaseInternalRecyclerAdapter<BaseInternalRecyclerAdapter.BaseViewHolder, ItemType> {

    /**
     * Header and footer use the lowest int values so they stay clear of item types, which are all
     * shifted up by TYPE_ADAPTEE_OFFSET.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    /**
     * Item types are stored as basic type + 2; for example basic type 0 becomes view type 2, and
     * onCreateViewHolder takes the 2 off again.
     */
    private static final int TYPE_ADAPTEE_OFFSET = 2;

    private HeaderType mHeader;
    private FooterType mFooter;

    private OnListItemClickListener mOnListItemClickListener;

    public BaseRecyclerHeaderAdapter() {
    }

    public abstract boolean useHeader();

    public abstract boolean useFooter();

    public abstract FooterVH onCreateFooterViewHolder(Context context, ViewGroup parent, int viewType);

    public abstract void onBindFooterView(Context context, FooterVH viewHolder, FooterType footer);

    public abstract HeaderVH onCreateHeaderViewHolder(Context context, ViewGroup parent, int viewType);

    public abstract void onBindHeaderView(Context context, HeaderVH viewHolder, HeaderType header);

    // Header or footer
    public void setFooter(FooterType footer) {
        mFooter = footer;
        notifyDataSetChanged();
    }

    public void setHeader(HeaderType header) {
        mHeader = header;
        notifyDataSetChanged();
    }

    // ITEMS
    public abstract ItemVH onCreateBasicItemViewHolder(Context context, ViewGroup parent, int viewType);

    public abstract int getBasicItemType(int position);

    public abstract void onBindBasicItemView(Context context, ItemVH viewHolder, int position);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final BaseViewHolder holder;
        if (viewType == TYPE_HEADER) {
            holder = onCreateHeaderViewHolder(parent.getContext(), parent, viewType);
            // Header, footer and item roots are all set to full width and wrap-content height,
            // which replaces any layout params set by the subclass.
            holder.getRootView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (viewType == TYPE_FOOTER) {
            holder = onCreateFooterViewHolder(parent.getContext(), parent, viewType);
            holder.getRootView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            final ItemVH itemVH = onCreateBasicItemViewHolder(parent.getContext(),
                    parent, viewType - TYPE_ADAPTEE_OFFSET);
            itemVH.getRootView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // The listener is passed in at creation only, so holders made before
            // setOnListItemClickListener keep the old one.
            itemVH.setOnListItemClickListener(mOnListItemClickListener);
            holder = itemVH;
        }
        return holder;
    }

    // Displays the itemViewHolder according to the position
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // Both position and view type are checked, so a header row is only bound as a header when
        // it really has the header type.
        if (position == 0 && holder.getItemViewType() == TYPE_HEADER) {
            onBindHeaderView(holder.getRootView().getContext(), (HeaderVH) holder, mHeader);
        } else if (position == getItemCount() - 1 && holder.getItemViewType() == TYPE_FOOTER) {
            onBindFooterView(holder.getRootView().getContext(), (FooterVH) holder, mFooter);
        } else {
            // The raw adapter position is passed on, so when a header is used it counts the header
            // as well.
            onBindBasicItemView(holder.getRootView().getContext(), (ItemVH) holder, position);
        }
    }

    public int getBasicItemCount() {
        return getData().size();
    }

    @Override
    public int getItemCount() {
        // The count is data size plus one for the header and one for the footer when each is used.
        int itemCount = getBasicItemCount();
        if (useHeader()) {
            itemCount++;
        }
        if (useFooter()) {
            itemCount++;
        }
        return itemCount;
    }

    @Override
    protected int getDataPositionOffset() {
        return useHeader() ? 1 : 0;
    }

    @Override
    public ItemType getItem(int position) {
        // When a header is used, adapter position 1 maps to data index 0.
        return super.getItem((useHeader()) ? position - 1 : position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId((useHeader()) ? position + 1 : position);

    }

    public void setOnListItemClickListener(final OnListItemClickListener onListItemClickListener) {
        // The caller's listener is wrapped, so a new wrapper object is made on every call.
        mOnListItemClickListener = new OnListItemClickListener() {
            @Override
            public void onListItemClick(View view, int position) {
                // A null listener clears clicks.
                if (onListItemClickListener != null) {
                    onListItemClickListener.onListItemClick(view, position);
                }
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && useHeader()) {
            return TYPE_HEADER;
        } else if (position == getItemCount() - 1 && useFooter()) {
            return TYPE_FOOTER;
        } else if (getBasicItemType(position) >= Integer.MAX_VALUE - TYPE_ADAPTEE_OFFSET) {
            throw new IllegalStateException("HeaderRecyclerViewAdapter offsets your BasicItemType by 2.");
        } else {
            return getBasicItemType(position) + TYPE_ADAPTEE_OFFSET;
        }
    }


}
