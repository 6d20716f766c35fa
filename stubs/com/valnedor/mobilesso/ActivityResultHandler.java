/*
 * Part of the stand-in for the maker's sign-in SDK (the SDK is not available here): what the app
 * hands the results of activities started for sign-in to.
 */
package com.valnedor.mobilesso;

import android.content.Intent;

public interface ActivityResultHandler {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
