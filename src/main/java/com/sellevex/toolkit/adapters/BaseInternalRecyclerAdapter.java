package com.sellevex.toolkit.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import edu.emory.mathcs.backport.java.util.Arrays;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base Class for creating RecyclerViews The main feature is that you handle data outside adapter and set it with {@link #setData(java.util.List)}.
 */
public abstract class BaseInternalRecyclerAdapter<VH extends BaseInternalRecyclerAdapter.BaseViewHolder, T> extends RecyclerView.Adapter<VH> {

    /**
     * Holds a private copy of the caller's list, so later changes to the caller's list are not
     * seen until setData is called again.
     */
    private List<T> mData;

    public static final int POSITION_NONE = -1;
    private int mSelectedItemPos = POSITION_NONE;

    public BaseInternalRecyclerAdapter() {
        mData = new ArrayList<T>();
    }

    public BaseInternalRecyclerAdapter(List<T> data) {
        if (data == null) {
            mData = new ArrayList<T>();
        } else {
            // Copies the list so the adapter owns its contents; a null list gives an empty
            // adapter.
            mData = new ArrayList<T>(data);
        }
        notifyDataSetChanged(); // refresh content
    }

    /**
     * DATA MANIPULATION
     */
    public void setData(final List<T> data) {
        if (data == null) {
            mData = new ArrayList<T>();
        } else {
            mData = new ArrayList<T>(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so changing it directly skips the notify calls and leaves
     * the view out of step.
     */
    public List<T> getData() {
        return mData;
    }
    /*
    END DATA MANIPULATION
     */
    // ALL STUFF DEALING WITH SELECTED ITEMS
    public void setSelectedItem(int pos) {
        // Selecting the current position again, or passing NO_POSITION, falls to the else branch
        // and clears the selection, so a second tap toggles it off.
        if ((mSelectedItemPos != pos) && pos != RecyclerView.NO_POSITION) { // item selected changed
            final int previousIndex = mSelectedItemPos;
            mSelectedItemPos = pos;
            // The old row is redrawn too so it can drop its selected look; when nothing was
            // selected before, previousIndex is -1.
            notifyItemChanged(previousIndex);
            notifyItemChanged(mSelectedItemPos);
        } else { // pressed twice => toggle selection
            deselectCurrentItem();
        }
    }

    public  void deselectCurrentItem() {
        final int previousSelectedPos = mSelectedItemPos;
        // POSITION_NONE and RecyclerView.NO_POSITION are both -1, so either marks "nothing
        // selected".
        mSelectedItemPos = RecyclerView.NO_POSITION;
        notifyItemChanged(previousSelectedPos);
    }

    public int getSelectedItemPos() {
        return mSelectedItemPos;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * Adapter position of the first data item; the change notices below add it to data indexes.
     */
    protected int getDataPositionOffset() {
        return 0;
    }

    public void clear() {
        // The size is read before clearing, because the removal notice needs the old count.
        final int size = mData.size();
        mData.clear();
        notifyItemRangeRemoved(getDataPositionOffset(), size);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void add(final T item, int position) {
        mData.add(position, item);
        notifyItemInserted(position + getDataPositionOffset());
    }

    public void add(final T item) {
        // Appending at size is the same as adding at the end; the inserted position is the old
        // size.
        final int size = mData.size();
        mData.add(size, item);
        notifyItemInserted(size + getDataPositionOffset());
    }

    public void insert(final T item, int position) {
        mData.add(position, item);
        notifyItemInserted(position + getDataPositionOffset());
    }

    public void insert(final List<T> items, int startPosition) {
        // Any index from 0 to size is accepted; positions from startPosition onward move down by
        // items.size().
        mData.addAll(startPosition, items);
        notifyItemRangeInserted(startPosition + getDataPositionOffset(), items.size());
    }

    public void insert(int startPosition, T... items) {
        insert(Arrays.asList(items), startPosition);
    }

    public void add(List<T> items) {
        // Old size is captured first, so the new range starts right after the previous last item.
        final int size = mData.size();
        mData.addAll(items);
        notifyItemRangeInserted(size + getDataPositionOffset(), items.size());
    }

    public void add(T... items) {
        add(Arrays.asList(items));
    }

    public void remove(T item) {
        // Each removal is notified one at a time, so later positions move up after every remove.
        final int position = mData.indexOf(item);
        // An item not in the list leaves it as it is.
        if (position < 0) return;
        mData.remove(position);
        notifyItemRemoved(position + getDataPositionOffset());
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position + getDataPositionOffset());
    }

    public void remove(List<T> items) {
        for (final T item : items) {
            int position = mData.indexOf(item);
            // Items not in the list are skipped.
            if (position < 0) continue;
            mData.remove(position);
            notifyItemRemoved(position + getDataPositionOffset());
        }
    }

    public void remove(T... items) {
        remove(Arrays.asList(items));
    }

    @Override
    public String toString() {
        return mData.toString();
    }

  
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        private View mRootView;
        public BaseViewHolder(View itemView) {
            super(itemView);
            mRootView = itemView;
        }

        public View getRootView() {
            return mRootView;
        }
        
    }

    // VIEW HOLDERS
    @Override
    public abstract void onBindViewHolder(VH viewHolder, int position);

    /**
     * Every item view forwards its own clicks to the listener together with its current adapter
     * position.
     */
    public static class BaseItemViewHolder extends BaseViewHolder implements View.OnClickListener {

        /**
         * Held weakly, so the holder does not keep the listener alive; a cleared reference makes
         * clicks do nothing.
         */
        public WeakReference<OnListItemClickListener> mOnListItemClickListener;

        public BaseItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
            mOnListItemClickListener = new WeakReference<OnListItemClickListener>(onListItemClickListener);
        }

        @Override
        public void onClick(View v) {
            // get() is called twice, so the listener could be cleared between the null check and
            // the call.
            if (mOnListItemClickListener != null && mOnListItemClickListener.get() != null) {
                mOnListItemClickListener.get().onListItemClick(v, getPosition());
            }
        }
    }
}
