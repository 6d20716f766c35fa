package sdk.internal.core;

import android.content.Context;

/**
 * The SDK helper AHStorage creates once with its first instance and hands out from
 * getSdkHelper(); nothing reads anything from it.
 */
public class SdkHelper {

    public static SdkHelper create(Context context) {
        return new SdkHelper();
    }
}
