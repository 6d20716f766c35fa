package start

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.media.session.MediaSession
import android.os.Binder
import android.os.IInterface
import android.os.RemoteCallbackList
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * A device creates a bound service on the first bind and hands the caller its binder; Robolectric
 * hands a null binder unless one is registered. This registers, for [service], a binder that
 * creates the service on first use (as the bind does) and answers with the binder its onBind
 * gives for [action]. Robolectric has no media session service either: the service's media
 * session is joined to its controllers as the system joins them (a controller's transport calls
 * reach the session's callback; the session's item reaches its controllers).
 * Call it before the program first binds the service.
 */
object ServiceGlue {
    fun install(service: Class<out Service>, action: String) {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(action).setComponent(ComponentName(context, service))
        val binder = object : Binder() {
            val bound by lazy {
                val created = Robolectric.buildService(service, intent).create().get()
                created.javaClass.declaredFields.map { it.isAccessible = true; it.get(created) }
                    .filterIsInstance<MediaSessionCompat>().forEach { join(it) }
                created.onBind(intent)!!
            }
            override fun queryLocalInterface(descriptor: String): IInterface? = bound.queryLocalInterface(descriptor)
        }
        shadowOf(context).setComponentNameAndServiceForBindService(intent.component, binder)
    }

    /** Stands in for the system's session service between [compat] and its controllers. */
    private fun join(compat: MediaSessionCompat) {
        val session = compat.mediaSession as MediaSession
        val callback = ReflectionHelpers.getField<Any>(session, "mCbStub")
        val token = session.sessionToken
        val system = ReflectionHelpers.getField<Any>(token, "mBinder")
        val type = Class.forName("android.media.session.ISessionController", false, MediaSession::class.java.classLoader)
        ReflectionHelpers.setField(token, "mBinder", Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            val a = args ?: emptyArray()
            val on = callback.javaClass.methods.firstOrNull { it.name == "on" + method.name.replaceFirstChar(Char::uppercase) && it.parameterCount == a.size + 2 }
            if (on == null) method.invoke(system, *a) else on.invoke(callback, a[0], 0, 0, *a.drop(1).toTypedArray())
        })
        // The item reaches the controllers through the session's own channel to them.
        val impl = ReflectionHelpers.getField<Any>(compat, "mImpl")
        val listeners = ReflectionHelpers.getField<RemoteCallbackList<IInterface>>(impl, "mExtraControllerCallbacks")
        val systemSession = ReflectionHelpers.getField<Any>(session, "mBinder")
        val sessionType = Class.forName("android.media.session.ISession", false, type.classLoader)
        ReflectionHelpers.setField(session, "mBinder", Proxy.newProxyInstance(type.classLoader, arrayOf(sessionType)) { _, method, args ->
            if (method.name == "setMetadata") {
                val metadata = ReflectionHelpers.getField<MediaMetadataCompat>(impl, "mMetadata")
                (0 until listeners.beginBroadcast()).map { listeners.getBroadcastItem(it) }
                    .forEach { ReflectionHelpers.getField<WeakReference<MediaControllerCompat.Callback>>(it, "mCallback").get()?.onMetadataChanged(metadata) }
                listeners.finishBroadcast()
            }
            method.invoke(systemSession, *(args ?: emptyArray()))
        })
    }
}
