/*
 * Stand-in for the support-library glue that a device's WebView APK ships (Chromium's
 * org.chromium.support_lib_glue), which androidx.webkit looks up through the WebView's class
 * loader. Robolectric has no WebView APK: on API 33 and later androidx.webkit then reports
 * algorithmic darkening as supported (by the framework) but throws when it is set. This glue
 * offers that one feature and keeps the setting of each WebSettings; every other call answers
 * null (or false).
 */
package org.chromium.support_lib_glue;

import android.webkit.WebSettings;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class SupportLibReflectionUtil {
    private static final Map<WebSettings, Boolean> DARKENING = Collections.synchronizedMap(new WeakHashMap<>());

    private SupportLibReflectionUtil() {
    }

    /** The WebView provider factory androidx.webkit's WebViewGlueCommunicator asks for. */
    public static InvocationHandler createWebViewProviderFactory() {
        InvocationHandler converter = (proxy, method, args) ->
                method.getName().equals("convertSettings") ? settings((WebSettings) args[0]) : null;
        return (proxy, method, args) -> switch (method.getName()) {
            case "getSupportedFeatures" -> new String[]{"ALGORITHMIC_DARKENING"};
            case "getWebkitToCompatConverter" -> converter;
            default -> answer(method);
        };
    }

    private static InvocationHandler settings(WebSettings settings) {
        return (proxy, method, args) -> switch (method.getName()) {
            case "setAlgorithmicDarkeningAllowed" -> {
                DARKENING.put(settings, (Boolean) args[0]);
                yield null;
            }
            case "isAlgorithmicDarkeningAllowed" -> DARKENING.getOrDefault(settings, false);
            default -> answer(method);
        };
    }

    private static Object answer(Method method) {
        return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
    }
}
