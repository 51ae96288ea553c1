/*
 * Builds a horizontal row of star images from XML attributes and shows a rating by giving each
 * star either the full or the empty drawable. The constructor chain ends in parseAttributes, which
 * creates one wrapper layout per star and then calls setRating to paint the starting state. In
 * enabled mode, tapping a wrapper sets the rating to that star's one-based position and reports it
 * to the listener. setRating relies on child i being a wrapper whose first child is star i's
 * ImageView.
 */
package com.pelnemex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelnemex.common.util.DensityUtils;
import com.pelnemex.common.res.RatingBarAttrs;

/**
 * 自定义评分控制器
 */
public class CustomRatingBar extends LinearLayout {

    // 评分控制器可操作状态
    private enum RatingMode {
        Disable(0),    // 不可操作
        Enable(1);     // 可以操作
        int value;
        RatingMode(int value) {
            this.value = value;
        }
        /**
         * Only the Disable value 0 maps to Disable; any other integer yields Enable.
         */
        public static RatingMode fromValue(int state) {
            if (state == Disable.value) {
                return Disable;
            }
            return Enable;
        }
    }

    private RatingMode clickState;          // 点击状态
    private int starTotal;                  // 最大评分数
    private float rating;                   // 当前评分
    private float starWidth;                // 星星宽
    private float starHeight;               // 星星高
    private float starMargin;               // 星星外边距
    private Drawable starFullDrawable;      // 实心星星背景
    private Drawable starEmptyDrawable;     // 空心星星背景
    private OnRatingChangeListener ratingChangeListener;    // 评分变化监听器

    public interface OnRatingChangeListener {
        void onRatingChanged(float rating);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener ratingChangeListener) {
        this.ratingChangeListener = ratingChangeListener;
    }

    public float getRating() {
        return rating;
    }

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(attrs);
    }

    /**
     * 解析属性参数，并生成评分控制器
     */
    private void parseAttributes(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, RatingBarAttrs.STYLEABLE);
        // The default is Disable, so stars get no click listener unless the attribute is set to a
        // non-zero value.
        clickState = RatingMode.fromValue(typedArray.getInt(RatingBarAttrs.RATING_MODE, RatingMode.Disable.value));
        starFullDrawable = typedArray.getDrawable(RatingBarAttrs.STAR_FULL_RESOURCE);
        starEmptyDrawable = typedArray.getDrawable(RatingBarAttrs.STAR_EMPTY_RESOURCE);
        typedArray.getDrawable(RatingBarAttrs.STAR_BACKGROUND);
        // setRating gives every star one of these two drawables, so both are required.
        if (starFullDrawable == null || starEmptyDrawable == null) {
            throw new IllegalArgumentException("StarRating Error: You must declare starFullResource and starEmptyResource!");
        }
        // getDimension defaults are raw pixels, so an undeclared size gives 24 px on any screen
        // density.
        starWidth = typedArray.getDimension(RatingBarAttrs.STAR_WIDTH, 24f);
        starHeight = typedArray.getDimension(RatingBarAttrs.STAR_HEIGHT, 24f);
        starMargin = typedArray.getDimension(RatingBarAttrs.STAR_MARGIN, 4f);
        starTotal = typedArray.getInt(RatingBarAttrs.STAR_TOTAL, 5);
        if (starTotal <= 0) {
            throw new IllegalArgumentException("StarRating Error: starTotal must be positive!");
        }
        rating = typedArray.getFloat(RatingBarAttrs.RATING, 5f);
        typedArray.recycle();
        for (int i = 0; i < starTotal; i++) {
            addView(createStarView(i, i == starTotal - 1));
        }
        setRating(rating);
    }

    /**
     * 生成單個星星，并返回
     */
    private LinearLayout createStarView(int position, boolean isLast) {
        ImageView starImage = new ImageView(getContext());
        starImage.setImageDrawable(starEmptyDrawable);
        LayoutParams starParams = new LayoutParams(Math.round(starWidth), Math.round(starHeight));
        starParams.setMargins(0, 0, isLast ? 0 : Math.round(starMargin), 0);
        starImage.setLayoutParams(starParams);
        LinearLayout linearLayout = new LinearLayout(getContext());
        // The wrapper is wider than its star, which enlarges the tap area; a 24 px star with dp2px
        // returning 32 for 16f gives a 56 px wrapper.
        LayoutParams linearParams = new LayoutParams(Math.round(starWidth + DensityUtils.dp2px(getContext(), 16f)), LayoutParams.MATCH_PARENT);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setLayoutParams(linearParams);
        linearLayout.addView(starImage);
        if (clickState == RatingMode.Enable) {
            linearLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is set before any click can happen, so it holds this wrapper's
                    // zero-based index; tapping index 2 gives rating 3.
                    int position = (int)v.getTag();
                    setRating(position + 1);
                    if (ratingChangeListener == null) return;
                    ratingChangeListener.onRatingChanged(position + 1);
                }
            });
        }
        linearLayout.setTag(position);
        return linearLayout;
    }

    /**
     * 设置当前评分
     */
    public void setRating(float rating) {
        this.rating = rating;
        // Stops at starTotal, so a rating above the total shows every star full.
        for (int i = 0; i < rating && i < starTotal; i++) {
            ((ImageView)((LinearLayout)this.getChildAt(i)).getChildAt(0)).setImageDrawable(starFullDrawable);
        }
        // Starts at the truncated rating, which empties again the partial star filled above; for
        // rating 2.5 of 5 the first loop fills indexes 0 to 2 and this loop empties 2 to 4,
        // leaving two full stars.
        for (int i = (int)rating; i < starTotal; i++) {
            ((ImageView)((LinearLayout)this.getChildAt(i)).getChildAt(0)).setImageDrawable(starEmptyDrawable);
        }
    }

}
