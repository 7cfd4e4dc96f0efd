package com.vallavel.app.gui.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.sellevex.toolkit.adapters.BaseInternalRecyclerAdapter;
import com.sellevex.toolkit.adapters.BaseRecyclerListAdapter;
import com.sellevex.toolkit.twig.Twig;
import com.vallavel.app.gui.views.layouts.TrackItemView;
import com.vallavel.domain.Track;

/**
 * The Class TrackListAdapter.
 */
public class TrackListAdapter
        extends BaseRecyclerListAdapter<TrackListAdapter.TrackViewHolder, Track>
{

    /**
     * Interface definition for a callback to be invoked when user clicks on an action.
     */
    public interface OnActionListener
    {

        /**
         * Called when user clicks on track "i" action.
         *
         * @param track      the holding track.
         * @param actionType the action type.
         */
        void onAction(Track track, int actionType);

    }

    /**
     * On search in store item selection listener.
     */
    public static final int ACTION_TYPE_SEARCH_STORE = 0;

    /**
     * On search in web item selection listener.
     */
    public static final int ACTION_TYPE_SEARCH_WEB = 1;

    /**
     * On share item selection listener.
     */
    public static final int ACTION_TYPE_SHARE = 2;

    /**
     * Listener to call when user clicks on an action.
     */
    @Nullable
    private OnActionListener mOnActionListener;

    /**
     * The Class TrackViewHolder.
     */
    @SuppressWarnings("WeakerAccess")
    public static class TrackViewHolder extends BaseInternalRecyclerAdapter.BaseItemViewHolder
    {

        /**
         * Instantiates a new track view holder.
         *
         * @param itemView the item view
         */
        public TrackViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    @Override
    public TrackViewHolder createHolderView(Context context, ViewGroup viewGroup, int viewType)
    {
        TrackItemView trackItemView = new TrackItemView(context);
        trackItemView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                           ViewGroup.LayoutParams.WRAP_CONTENT));

        return new TrackViewHolder(trackItemView);
    }

    @Override
    public void bindViewHolder(TrackViewHolder holder, Context context, int position)
    {
        TrackItemView trackItemView = (TrackItemView) holder.getRootView();
        trackItemView.setTrack(getItem(position));

        // Only the selected position shows the on-air label; every other row hides it, because
        // recycled views may still show it from an earlier bind.
        final boolean isSelected = getSelectedItemPos() == position;
        trackItemView.setSelected(isSelected);
        trackItemView.getOnAirTextView().setVisibility(isSelected ? View.VISIBLE : View.GONE);
        // The lambda captures the bind-time position, which can go stale if items move without a
        // rebind.
        trackItemView.setOnClickActionListener(
                actionType -> TrackListAdapter.this.onActionClicked(position, actionType));
    }

    /**
     * Called when user clicks on an action.
     *
     * @param position   the item position within the adapter's data set.
     * @param actionType the action type.
     */
    final void onActionClicked(int position, int actionType)
    {
        if (mOnActionListener != null) {
            // Any actionType other than the three ACTION_TYPE_* values is reported to the listener as -1.
            int action = -1;
            switch (actionType) {
                case ACTION_TYPE_SEARCH_STORE:
                    action = ACTION_TYPE_SEARCH_STORE;
                    break;
                case ACTION_TYPE_SEARCH_WEB:
                    action = ACTION_TYPE_SEARCH_WEB;
                    break;
                case ACTION_TYPE_SHARE:
                    action = ACTION_TYPE_SHARE;
                    break;
            }

            Twig.e("TrackListAdapter", "action : " + action);
            // Nothing is reported while no listener is set.
            mOnActionListener.onAction(getItem(position), action);
        }
    }

    @Override
    public void onViewAttachedToWindow(TrackViewHolder holder)
    {
        // A cached row comes back without a new bind, so its listener is set again here.
        super.onViewAttachedToWindow(holder);
        ((TrackItemView) holder.getRootView()).setOnClickActionListener(
                actionType -> TrackListAdapter.this.onActionClicked(holder.getAdapterPosition(), actionType));
    }

    @Override
    public void onViewDetachedFromWindow(TrackViewHolder holder)
    {
        // The click listener is cleared on detach so a detached view can't fire an action for a
        // stale position; it is set again when the view is attached.
        super.onViewDetachedFromWindow(holder);
        ((TrackItemView) holder.getRootView()).setOnClickActionListener(null);
    }

    /**
     * Sets the on action listener. Listener to call when user clicks on an action.
     *
     * @param onActionListener the on action listener. Listener to call when user clicks on an action.
     */
    public void setOnActionListener(@Nullable OnActionListener onActionListener)
    {
        mOnActionListener = onActionListener;
    }

}
