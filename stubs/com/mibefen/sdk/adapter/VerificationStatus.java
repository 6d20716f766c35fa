/*
 * Stand-in for the MibeFen ad SDK's VerificationStatus: whether an ad waits for verification.
 */
package com.mibefen.sdk.adapter;

public enum VerificationStatus {
    DO_NOT_WAIT
}
