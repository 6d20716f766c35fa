/*
 * A WebView that can claim touch gestures from its parents. When the live-blog flag is set, every
 * touch event asks the ancestors to stop intercepting, so this view keeps the scroll.
 */
package com.valnedor.sg.pririfen.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class ScrollableWebView extends WebView {
    private boolean is24LiveBlog = false;
    public ScrollableWebView( Context context) {
        super(context);
    }

    public ScrollableWebView( Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableWebView( Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void set24LiveBlog(boolean flag)
    {
        is24LiveBlog = flag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if(is24LiveBlog)
        {
            // This runs for every event, including the first touch, so an enclosing scroll
            // container never takes the gesture. With the flag false, the default interception
            // applies.
            requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}
