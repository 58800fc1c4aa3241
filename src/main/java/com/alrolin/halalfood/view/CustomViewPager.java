/*
 * A ViewPager whose drag paging can be switched off. With direction none, both touch methods
 * return false without calling ViewPager, so the pager neither pages by drag nor intercepts its
 * children's touches. The default, all, keeps ViewPager's behaviour.
 */
package com.alrolin.halalfood.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    private SwipeDirection direction = SwipeDirection.all;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return direction == SwipeDirection.all && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return direction == SwipeDirection.all && super.onInterceptTouchEvent(ev);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }
}
