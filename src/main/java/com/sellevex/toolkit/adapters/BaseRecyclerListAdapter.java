package com.sellevex.toolkit.adapters;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

/**
 * Provides methods to override to eliminate boilerplate code.
 * For every attached item it uses an item click listener rather than the onCreateViewHolder
 * It does not handle headers and footers.
 *
 * To provide a click listener for every item, either use {@link BaseRecyclerListAdapter#BaseRecyclerListAdapter(java.util.List, OnListItemClickListener)}
 * or {@link BaseRecyclerListAdapter#setOnListItemClickListener(OnListItemClickListener)}.
 */
public abstract class BaseRecyclerListAdapter<VH extends BaseInternalRecyclerAdapter.BaseItemViewHolder,T> extends BaseInternalRecyclerAdapter<VH,T> {

    private OnListItemClickListener mOnListItemClickListener;

    protected BaseRecyclerListAdapter() {
        super();
    }

    protected BaseRecyclerListAdapter(List<T> data ) {
        super(data);
    }

    protected BaseRecyclerListAdapter(List<T> data, OnListItemClickListener onListItemClickListener ) {
        super(data);
        mOnListItemClickListener = onListItemClickListener;
    }

    /** Create a new viewHolder
     * @param viewGroup the viewGroup to attach to. Use parent.getContext() to pass a context in {@link #createHolderView(android.content.Context, android.view.ViewGroup, int)}
     * @param viewType the view type. In nearly all cases you should not consider this one
     * @return a viewHolder <E>VH</E>
     */
    @Override
    public final VH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolderView(viewGroup.getContext(), viewGroup, viewType);
    }

    public abstract VH createHolderView(Context context, ViewGroup viewGroup, int viewType);

    @Override
    public final void onBindViewHolder(VH viewHolder, int position) {
        // Context is taken from the holder's root view, so subclasses do not have to store one.
        bindViewHolder(viewHolder, viewHolder.getRootView().getContext(), position);
    }

    public abstract void bindViewHolder(VH holder, Context context, int position);


    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);

        // retrieve adapter listener
        holder.setOnListItemClickListener(mOnListItemClickListener);
    }

    @Override
    public void onViewDetachedFromWindow(VH holder) {
        super.onViewDetachedFromWindow(holder);
        // Clearing it on detach drops the holder's reference to the adapter listener while it is
        // off screen.
        holder.setOnListItemClickListener(null); // avoid memory leaks
    }

    public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
        mOnListItemClickListener = onListItemClickListener;
    }
}
