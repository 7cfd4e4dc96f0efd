package com.vallavel.app.gui.views.mvpviews;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.vallavel.domain.Radio;

import java.util.List;

/**
 * The MVP "view" contract for list of similar radio download
 *
 */
public interface SimilarRadioListMvpView extends MvpLceView<List<Radio>>
{
}
