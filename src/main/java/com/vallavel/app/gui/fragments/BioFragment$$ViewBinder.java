package com.vallavel.app.gui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.devspark.robototextview.widget.RobotoTextView;
import com.vallavel.app.R;

public class BioFragment$$ViewBinder<T extends BioFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails if the layout lacks the biography text view id.
    view = finder.findRequiredView(source, R.id.rad_fragment_artist_biography_bio_text_view, "field 'mBioTextView'");
    target.mBioTextView = finder.castView(view, R.id.rad_fragment_artist_biography_bio_text_view, "field 'mBioTextView'");
  }

  @Override public void unbind(T target) {
    // Releases the view after unbind.
    target.mBioTextView = null;
  }
}
