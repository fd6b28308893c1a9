/*
 * Draws a row of dots, one per page of the attached pager's adapter, with the selected page's dot
 * filled. setViewPager registers this view as the pager's page-change listener and reads its
 * current item; onPageSelected then moves the filled dot, and each of the three page callbacks is
 * also passed on to an optional outer listener. onMeasure and onDraw use the same geometry: each
 * circle takes two radii and the gap between circles is one radius.
 */
package com.telrafen.checkeate.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * One circle per pager page, in a centred row; the current page's circle is filled, the others
 * are outlined.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    /**
     * One color serves both paints, so only the fill tells the current page apart.
     */
    private static final int CIRCLE_COLOR = Color.parseColor("#757575");

    private float mRadius;
    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // A 3 dp radius is the default until setRadius changes it.
        mRadius = 3 * density;
        mPaintStroke.setStyle(Paint.Style.STROKE);
        // A 1 dp outline.
        mPaintStroke.setStrokeWidth(density);
        mPaintStroke.setColor(CIRCLE_COLOR);
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(CIRCLE_COLOR);
    }

    public void setRadius(float radius) {
        mRadius = radius;
        requestLayout();
        invalidate();
    }

    /**
     * Zero until a pager with an adapter is attached: the view then measures to padding plus
     * stroke and draws nothing.
     */
    private int getCount() {
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return 0;
        }
        return mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Circles are one radius apart; the stroke width is added so outlines are not clipped.
        float stroke = mPaintStroke.getStrokeWidth();
        // With 3 pages, a 9 px radius, a 3 px stroke and no padding: 3 × 18 + 2 × 9 + 3 = 75 px
        // wide.
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight()
                + count * 2 * mRadius + Math.max(count - 1, 0) * mRadius + stroke);
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 2 * mRadius + stroke);
        // resolveSize keeps the wanted size within the parent's limits.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        float rowWidth = count * 2 * mRadius + (count - 1) * mRadius;
        float innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The row is centred and cx is the first circle's centre; with a 100 px inner width and a
        // 72 px row (3 circles, radius 9) the centres fall at 23, 50 and 77.
        float cx = getPaddingLeft() + (innerWidth - rowWidth) / 2 + mRadius;
        float cy = getPaddingTop() + innerHeight / 2;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(cx, cy, mRadius, i == mCurrentPage ? mPaintFill : mPaintStroke);
            // Three radii move on by one diameter plus one gap.
            cx += 3 * mRadius;
        }
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = mViewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager viewPager, int initialPosition) {
        // The pager is attached first, because setCurrentItem uses it.
        setViewPager(viewPager);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        // Needs an attached pager; before setViewPager this throws NullPointerException.
        mViewPager.setCurrentItem(item);
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        // The page count may have changed, so size and drawing are redone.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The position is not checked against the count; one outside the range leaves every circle
        // outlined.
        mCurrentPage = position;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
