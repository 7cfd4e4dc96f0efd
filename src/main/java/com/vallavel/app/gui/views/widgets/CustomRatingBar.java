package com.vallavel.app.gui.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Read-only rating of five small stars, one star per score point.
 */
public class CustomRatingBar extends RatingBar
{
    public CustomRatingBar(Context context, AttributeSet attrs)
    {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        // Indicator only: the user cannot change the rating.
        setIsIndicator(true);
        setNumStars(5);
        // Whole stars only.
        setStepSize(1);
    }

    /**
     * @param score the number of filled stars, from 0 to 5.
     */
    public void setScore(int score)
    {
        setRating(score);
    }
}
