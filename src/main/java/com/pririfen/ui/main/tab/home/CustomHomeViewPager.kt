/*
 * A ViewPager that catches exceptions thrown by its own touch handling, logs them and reports the
 * event as not handled, so a failing gesture is dropped.
 */
package com.pririfen.ui.main.tab.home

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import app.logging.AppLogger

class CustomHomeViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
        override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
            return try {
                super.onInterceptTouchEvent(event)
            } catch (e: Exception) {
                // Returning false here means the pager does not take the gesture away from its
                // children.
                AppLogger.tag("Custom_VP").d(e)
                false
            }
        }
        override fun onTouchEvent(ev: MotionEvent?): Boolean {
            val touchEvent : Boolean = try {
                // A null event, one with no pointers, or a cancel returns false without reaching
                // the base handler.
                if(ev == null || ev.pointerCount ==0 || ev.action == MotionEvent.ACTION_CANCEL ){
                    false
                }else{
                    super.onTouchEvent(ev)
                }
            }catch (e: Exception) {
                AppLogger.tag("Custom_VP").e(e, "TouchEvent crash avoided")
                false
            }
            return touchEvent

        }
}
