package com.vallavel.app.gui.views.mvpviews;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.vallavel.domain.Radio;

import java.util.List;

/**
 * The MVP "view" contract for list of featured radios download
 *
 */
public interface FeaturedRadioListMvpView extends MvpLceView<List<Radio>>
{
}
