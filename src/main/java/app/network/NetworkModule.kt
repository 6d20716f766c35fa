/*
 * Builds the networking stack as plain factory functions. The authenticator and the auth-header
 * interceptor feed the OkHttp client. That client and a default Gson back a single Retrofit
 * instance rooted at the SSO server address, and the two service interfaces are created from it.
 * Callers must build the pieces in order, since each later factory takes an earlier product.
 */
package app.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.valnedor.mobilesso.MobileSsoClient
import com.pririfen.account.network.UserInfoService
import com.pririfen.account.repository.AuthenticationRepository
import com.pririfen.content.network.SubscribeService
import com.pririfen.content.di.ServerConfig
import app.auth.AuthHeaderInterceptor
import app.auth.MobileSsoAuthenticator
import app.webview.addInterceptors
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {
    fun createAuthenticator(mcMobileSSO: MobileSsoClient): Authenticator {
        return MobileSsoAuthenticator(mcMobileSSO)
    }

    fun createGson(): Gson {
        return GsonBuilder().create()
    }

    /**
     * JvmSuppressWildcards keeps the parameter as Set<Interceptor> in bytecode, which injection
     * frameworks matching exact types need.
     */
    fun createOkHttpClient(
        interceptors: Set<@JvmSuppressWildcards Interceptor>,
        authenticator: Authenticator
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .authenticator(authenticator)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(0, 5, TimeUnit.MINUTES))
            .protocols(listOf(Protocol.HTTP_1_1))
            .addInterceptors(interceptors)
            .build()
    }

    fun createAuthInterceptor(authenticationRepository: AuthenticationRepository): Interceptor {
        return AuthHeaderInterceptor(authenticationRepository)
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so ServerConfig.sso must
     * keep one.
     */
    fun createRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .baseUrl(ServerConfig.sso)
            .build()
    }

    fun createSubscribeService(retrofit: Retrofit): SubscribeService {
        return retrofit.create(SubscribeService::class.java)
    }

    fun createUserInfoService(retrofit: Retrofit): UserInfoService {
        return retrofit.create(UserInfoService::class.java)
    }
}
