package com.sellevex.toolkit.adapters;

import android.view.View;

/**
 * Common Listener Interface that is used for click events, when working with adapters
 */
public interface OnListItemClickListener {
    /**
     * The position passed in is the holder's position at the moment it is clicked.
     */
    public abstract void onListItemClick(View view, int position);
}
