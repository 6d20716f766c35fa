/*
 * Stand-in for the MibeFen ad SDK's PlayerConfigOwner: who owns a player configuration.
 */
package com.mibefen.sdk.configuration.model.adnetworks.player;

public enum PlayerConfigOwner {
    AD
}
