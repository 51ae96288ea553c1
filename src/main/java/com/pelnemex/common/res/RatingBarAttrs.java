/*
 * Aliases of the generated R.styleable.CustomRatingBar array and its attribute indices. STYLEABLE
 * goes to obtainStyledAttributes, and each index then reads one attribute from the resulting
 * TypedArray. The indices are only valid against that array, so both must come from the same
 * styleable.
 */
package com.pelnemex.common.res;

import com.pelnemex.apowerscreen.R;

/** CustomRatingBar's styleable (res/values/attrs.xml) under the names the widget reads. */
public class RatingBarAttrs {
    public static final int[] STYLEABLE = R.styleable.CustomRatingBar;
    public static final int RATING_MODE = R.styleable.CustomRatingBar_ratingMode;
    public static final int STAR_FULL_RESOURCE = R.styleable.CustomRatingBar_starFullResource;
    public static final int STAR_EMPTY_RESOURCE = R.styleable.CustomRatingBar_starEmptyResource;
    public static final int STAR_BACKGROUND = R.styleable.CustomRatingBar_starBackground;
    public static final int STAR_WIDTH = R.styleable.CustomRatingBar_starWidth;
    public static final int STAR_HEIGHT = R.styleable.CustomRatingBar_starHeight;
    public static final int STAR_MARGIN = R.styleable.CustomRatingBar_starMargin;
    public static final int STAR_TOTAL = R.styleable.CustomRatingBar_starTotal;
    public static final int RATING = R.styleable.CustomRatingBar_rating;
}
