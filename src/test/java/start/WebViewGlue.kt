package start

import android.webkit.WebViewFactoryProvider
import java.lang.reflect.Proxy
import org.chromium.support_lib_glue.SupportLibReflectionUtil
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers

/**
 * A device's WebView APK holds the support-library glue that androidx.webkit loads through
 * WebView.getWebViewClassLoader(); Robolectric's WebView factory gives no class loader. This hands
 * it the program's, where the glue's stand-in is (stubs/org/chromium/support_lib_glue). Call it
 * before the program first uses a web view.
 */
object WebViewGlue {
    fun install() {
        val loader = SupportLibReflectionUtil::class.java.classLoader
        val robolectric = ReflectionHelpers.createDeepProxy(WebViewFactoryProvider::class.java)
        val factory = Proxy.newProxyInstance(loader, arrayOf(WebViewFactoryProvider::class.java)) { _, method, args ->
            if (method.name == "getWebViewClassLoader") loader else method.invoke(robolectric, *(args ?: emptyArray()))
        }
        ReflectionHelpers.setStaticField(ShadowWebView::class.java, "webViewFactoryProvider", factory)
    }
}
