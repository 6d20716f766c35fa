/*
 * Contract for attaching an animator listener to a given view.
 */
package app.ui.anim;

import android.animation.Animator;
import android.view.View;

public interface AnimatorBinder {
    void bindAnimatorListener(View view, Animator.AnimatorListener listener);
}
