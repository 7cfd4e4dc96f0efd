package com.vallavel.app.gui.views.mvpviews;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.vallavel.domain.Genre;

import java.util.List;

/**
 * The MVP "view" contract for list of genre download
 *
 */
public interface GenreMvpView extends MvpLceView<List<Genre>>
{
}
