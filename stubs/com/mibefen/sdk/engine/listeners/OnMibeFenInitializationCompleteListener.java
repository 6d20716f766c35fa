/*
 * Stand-in for the MibeFen ad SDK's OnMibeFenInitializationCompleteListener: the outcome of
 * MibeFen.initialize.
 */
package com.mibefen.sdk.engine.listeners;

import com.mibefen.sdk.engine.InitializationFailureReason;

public interface OnMibeFenInitializationCompleteListener {
    void onSuccess();

    void onFailure(InitializationFailureReason reason);
}
