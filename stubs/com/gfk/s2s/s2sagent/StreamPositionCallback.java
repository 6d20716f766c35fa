/*
 * Stand-in for the GfK S2S agent's StreamPositionCallback: the agent asks the app for the current
 * stream position through it.
 */
package com.gfk.s2s.s2sagent;

public interface StreamPositionCallback {
    Integer onCallback();
}
