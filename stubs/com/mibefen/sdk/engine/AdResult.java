/*
 * Stand-in for the MibeFen ad SDK's AdResult: the code only passes this type on (the ad
 * verifier's result); it reads nothing from it.
 */
package com.mibefen.sdk.engine;

public class AdResult {
}
