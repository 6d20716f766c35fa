/*
 * Stand-in for the Brightcove Player SDK's DeliveryType (not served by any registry here): how a
 * video's source is delivered.
 */
package com.brightcove.player.model;

public enum DeliveryType {
    MP4
}
