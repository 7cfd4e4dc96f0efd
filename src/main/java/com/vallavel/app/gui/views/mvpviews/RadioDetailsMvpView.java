package com.vallavel.app.gui.views.mvpviews;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.vallavel.domain.Radio;

/**
 * The MVP "view" contract for the radio details loading
 *
 */
public interface RadioDetailsMvpView extends MvpLceView<Radio>
{

}
