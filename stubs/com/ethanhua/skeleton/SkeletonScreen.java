/*
 * Stand-in for the ethanhua skeleton library's SkeletonScreen (not served by any registry here):
 * a placeholder shown while content loads, until it is hidden.
 */
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void hide();
}
