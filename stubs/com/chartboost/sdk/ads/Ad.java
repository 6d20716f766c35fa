/*
 * Stand-in for the Chartboost SDK's Ad: the code only names this type (as Ad.class) when it looks
 * for a Chartboost full-screen ad by reflection.
 */
package com.chartboost.sdk.ads;

public interface Ad {
}
