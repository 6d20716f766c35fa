/*
 * Wires up the app's networking for dependency injection: two Gson setups, two OkHttp setups, and
 * one Retrofit per backend base URL, from which each service interface is created. Most Retrofit
 * instances share the @Core Gson and the @Core OkHttpClient and differ only in the base URL they
 * take from ServerConfig. The analytics Retrofit is the exception: it uses the unqualified Gson
 * with the analytics deserializers and a client built from the shared 120-second builder. On the
 * core client, each request passes through the injected @Core interceptors, then logging, then the
 * common headers, then timeout overrides read from headers. Qualifier annotations keep same-typed
 * bindings apart, such as the two Gson, several Retrofit and two LandingService bindings.
 */
package com.pririfen.content.di

import android.text.TextUtils

import app.logging.AppLogger

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.pririfen.analytics.api360.Api360UidService
import com.pririfen.content.model.analytics.AnalyticsLiveBlog
import com.pririfen.content.model.analytics.AnalyticsPhotoGallery
import com.pririfen.content.model.analytics.AnalyticsPodcast
import com.pririfen.content.model.analytics.AnalyticsThumbnailPhoto
import com.pririfen.content.model.analytics.AnalyticsVideo
import com.pririfen.content.network.AnalyticsService
import com.pririfen.content.network.BreakingNewsService
import com.pririfen.content.network.FilterService
import com.pririfen.content.network.GamesService
import com.pririfen.content.network.LandingService
import com.pririfen.content.network.LiveEventService
import com.pririfen.content.network.MenuService
import com.pririfen.content.network.PreBidService
import com.pririfen.content.network.RecommendationService
import com.pririfen.content.network.SeithiEntityService
import com.pririfen.content.network.StoryService
import com.pririfen.content.network.TopicLandingService
import com.pririfen.content.network.TrackService
import com.pririfen.content.network.TrendingTopicsService
import com.pririfen.content.network.VideoService
import com.pririfen.content.network.deserializer.AnalyticsLiveBlogDeserializer
import com.pririfen.content.network.deserializer.AnalyticsPhotoGalleryDeserializer
import com.pririfen.content.network.deserializer.AnalyticsPodcastDeserializer
import com.pririfen.content.network.deserializer.AnalyticsThumbnailDeserializer
import com.pririfen.content.network.deserializer.AnalyticsVideoDeserializer
import com.pririfen.content.network.deserializer.InvalidParserTypeAdapterFactory
import com.pririfen.di.DynamicTimeOutInterceptor
import com.pririfen.search.response.StringListDeserializer
import com.pririfen.settings.network.DeepLinkService
import com.pririfen.settings.network.NotificationCategoryService

import app.webview.addInterceptors
import app.webview.hasText

import model.StringList

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ContentModule {

    @Singleton
    @Provides
    @CommonInterceptor
    fun provideCommonInterceptor(): Interceptor {
        // header replaces any existing User-Agent, but addHeader appends, so a request that
        // already sets Accept or Content-Type goes out with two values for that header instead of
        // one.
        return Interceptor { chain ->
            val builder: Request.Builder = chain.request()
                .newBuilder()
                .header(
                    "User-Agent",
                    "NEWSAPP-mobileapp-Android/2.3.6-103"
                )
                .addHeader("Accept", "*/*")
                .addHeader("Content-Type", "application/json")
            // Any failure from later interceptors or the network, an IOException included, is
            // rethrown as a new IOException carrying only the message, so callers handle a single
            // exception type.
            try {
                return@Interceptor chain.proceed(builder.build())
            } catch (e: Exception) {
                throw IOException(e.message)
            }
        }
    }

    @Singleton
    @Provides
    @DynamicTimeOutInterceptor
    fun provideDynamicTimeOutInterceptor(): Interceptor {
        // Lets one call override the client's timeouts through CONNECT_TIMEOUT, READ_TIMEOUT and
        // WRITE_TIMEOUT request headers holding milliseconds; each value starts from the chain's
        // current timeout, which on the core client is 15000 ms for connect and read.
        return Interceptor { chain: Interceptor.Chain ->
            val request = chain.request()

            //set Defaults
            var connectTimeOut = chain.connectTimeoutMillis()
            var readTimeOut = chain.readTimeoutMillis()
            var writeTimeOut = chain.writeTimeoutMillis()
            //Read custom timeout Interval
            val connectTimeOutParam = request.header("CONNECT_TIMEOUT")
            val readTimeOutParam = request.header("READ_TIMEOUT")
            val writeTimeOutParam = request.header("WRITE_TIMEOUT")
            // When hasText accepts a header that does not parse as an Int, 3000 ms replaces the
            // chain's value: READ_TIMEOUT: 5000 gives a 5000 ms read timeout, while READ_TIMEOUT:
            // fast gives 3000 ms.
            if (connectTimeOutParam.hasText()) {
                connectTimeOut = connectTimeOutParam?.toIntOrNull() ?: 3000
            }

            if (readTimeOutParam.hasText()) {
                readTimeOut = readTimeOutParam?.toIntOrNull() ?: 3000
            }

            if (writeTimeOutParam.hasText()) {
                writeTimeOut  = writeTimeOutParam?.toIntOrNull() ?: 3000
            }

            // The control headers are stripped before the request leaves so the server never
            // receives them; TextUtils.isEmpty counts a null or zero-length header as absent,
            // leaving nothing to remove.
            val builderRequest = request.newBuilder()
            if (!TextUtils.isEmpty(request.header("CONNECT_TIMEOUT"))) {
                builderRequest.removeHeader("CONNECT_TIMEOUT")
            }
            if (!TextUtils.isEmpty(request.header("READ_TIMEOUT"))) {
                builderRequest.removeHeader("READ_TIMEOUT")
            }
            if (!TextUtils.isEmpty(request.header("WRITE_TIMEOUT"))) {
                builderRequest.removeHeader("WRITE_TIMEOUT")
            }
            // Each withXTimeout call returns a new chain, so the overrides apply only to this call
            // and the steps after this interceptor, and the client keeps its own settings for
            // other requests.
            try {
                return@Interceptor chain
                    .withConnectTimeout(connectTimeOut, TimeUnit.MILLISECONDS)
                    .withReadTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                    .proceed(builderRequest.build())
            } catch (e: Exception) {
                throw IOException(e.message)
            }
        }
    }

    /**
     * Built from the analytics Retrofit, so these calls use the analytics Gson and the 120-second
     * client rather than the core stack.
     */
    @Singleton
    @Provides
    fun provideAnalyticsService(
        @AnalyticsRetrofit retrofit: Retrofit
    ): AnalyticsService = retrofit.create(AnalyticsService::class.java)

    @Singleton
    @Provides
    @AnalyticsRetrofit
    fun provideArticleAnalyticsRetrofit(
        httpClientBuilder: OkHttpClient.Builder,
        retrofitBuilder: Retrofit.Builder
    ): Retrofit {
        // The injected builder is the singleton from provideOkHttpClientBuilder, so this added
        // interceptor stays on that shared builder for anything else that injects it; build()
        // copies the builder's interceptors as they stand at this moment.
        httpClientBuilder.addInterceptor(HttpLoggingInterceptor())
        return retrofitBuilder
            .client(httpClientBuilder.build())
            .baseUrl(ServerConfig.analytics)
            .build()
    }

    /**
     * Within this module the unqualified Gson reaches only provideRetrofitBuilder, and so only the
     * analytics Retrofit; lenient mode tolerates malformed JSON, and the five analytics model
     * types get their own deserializers.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson = GsonBuilder().apply {
        setStrictness(Strictness.LENIENT)
        registerTypeAdapterFactory(InvalidParserTypeAdapterFactory())
        registerTypeAdapter(AnalyticsThumbnailPhoto::class.java, AnalyticsThumbnailDeserializer())
        registerTypeAdapter(AnalyticsPhotoGallery::class.java, AnalyticsPhotoGalleryDeserializer())
        registerTypeAdapter(AnalyticsVideo::class.java, AnalyticsVideoDeserializer())
        registerTypeAdapter(AnalyticsPodcast::class.java, AnalyticsPodcastDeserializer())
        registerTypeAdapter(AnalyticsLiveBlog::class.java, AnalyticsLiveBlogDeserializer())
    }.create()

    /**
     * BODY level logs the headers and full bodies of every request and response on the clients it
     * is added to, each message prefixed with newsapp before it goes to AppLogger.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor() = HttpLoggingInterceptor { msg ->
        AppLogger.log("newsapp$msg")
    }.apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    @Provides
    @Singleton
    fun provideOkHttpClientBuilder(
        loggingInterceptor: HttpLoggingInterceptor,
        @CommonInterceptor commonInterceptor: Interceptor
    ): OkHttpClient.Builder {
        // Shared singleton builder with 120-second connect and read timeouts, consumed by the
        // analytics Retrofit; it has no dynamic timeout interceptor, so timeout headers on
        // analytics calls are neither read nor stripped.
        return OkHttpClient.Builder()
            .connectTimeout(120L, TimeUnit.SECONDS)
            .readTimeout(120L, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(commonInterceptor)
            .pingInterval(3, TimeUnit.SECONDS)
    }

    @Provides
    @Singleton
    @PrebidRetrofit
    fun providePreBidRetrofit(
        @Core gson: Gson,
        @Core okHttpClient: OkHttpClient
    ): Retrofit {
        // PreBidService calls go to ServerConfig.prebid but share the core Gson, the client, its
        // 15-second timeouts and every core interceptor.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(ServerConfig.prebid)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Unscoped, so each injection gets a fresh Retrofit.Builder with the unqualified analytics
     * Gson already attached; the caller must still supply the client and the base URL before
     * build().
     */
    @Provides
    fun provideRetrofitBuilder(gson: Gson): Retrofit.Builder {
        return Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gson))
    }

    @Provides
    @Singleton
    @Ads
    fun providesAdsRetrofit(
        @Core gson: Gson,
        @Core okHttpClient: OkHttpClient
    ): Retrofit {
        // Same core Gson and client as the other core-based instances; only the base URL,
        // ServerConfig.ads, differs.
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(ServerConfig.ads)
            .build()
    }

    @Provides
    @Singleton
    fun providesArticleService(
        @Core retrofit: Retrofit
    ): StoryService = retrofit.create(StoryService::class.java)

    @Provides
    @Singleton
    fun providesBreakingNewsService(
        @Core retrofit: Retrofit
    ): BreakingNewsService = retrofit.create(BreakingNewsService::class.java)

    /**
     * StoryService, BreakingNewsService, DeepLinkService, FilterService, GamesService, the
     * unqualified LandingService, MenuService, NotificationCategoryService, SeithiEntityService,
     * TopicLandingService, TrackService, TrendingTopicsService and VideoService are all created
     * from this one Retrofit, so they share ServerConfig.core and the core client.
     */
    @Provides
    @Singleton
    @Core
    fun providesCoreRetrofit(
        @Core gson: Gson,
        @Core okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(ServerConfig.core)
            .build()
    }

    @Provides
    @Singleton
    fun providesDeepLinkService(
        @Core retrofit: Retrofit
    ): DeepLinkService = retrofit.create(DeepLinkService::class.java)

    @Provides
    @Singleton
    fun providesFiltersService(
        @Core retrofit: Retrofit
    ): FilterService = retrofit.create(FilterService::class.java)

    @Provides
    @Singleton
    fun providesGamesService(
        @Core retrofit: Retrofit
    ): GamesService = retrofit.create(GamesService::class.java)

    /**
     * Keeps the lenient mode and InvalidParserTypeAdapterFactory of the analytics Gson but
     * registers the StringList deserializer instead of the analytics ones, so responses of every
     * core-based service are parsed with this adapter set.
     */
    @Core
    @Singleton
    @Provides
    fun providesGson(): Gson = GsonBuilder()
        .setStrictness(Strictness.LENIENT)
        .registerTypeAdapterFactory(InvalidParserTypeAdapterFactory())
        .registerTypeAdapter(StringList::class.java, StringListDeserializer())
        .create()

    @Provides
    @Singleton
    fun providesLandingService(
        @Core retrofit: Retrofit
    ): LandingService = retrofit.create(LandingService::class.java)

    @Provides
    @Singleton
    @LiveEvent
    fun providesLiveEventRetrofit(
        @Core gson: Gson,
        @Core okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(ServerConfig.liveEvent)
            .build()
    }

    @Provides
    @Singleton
    fun providesLiveEventService(
        @LiveEvent retrofit: Retrofit
    ): LiveEventService = retrofit.create(LiveEventService::class.java)


    @Provides
    @Singleton
    fun providesMenuService(
        @Core retrofit: Retrofit
    ): MenuService = retrofit.create(MenuService::class.java)


    @Provides
    @Singleton
    fun providesNotificationCategoryService(
        @Core retrofit: Retrofit
    ): NotificationCategoryService = retrofit.create(NotificationCategoryService::class.java)

    @Provides
    @Singleton
    @Core
    fun providesOkHttpClient(
        @Core interceptors : Set<@JvmSuppressWildcards Interceptor>,
        @CommonInterceptor commonInterceptor: Interceptor,
        @DynamicTimeOutInterceptor dynamicTimeOutInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // The pool keeps zero idle connections, so a connection is closed once its call finishes
        // and the next call opens a new one; servers are offered only HTTP/1.1.
        return OkHttpClient.Builder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(15L, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(0, 5, TimeUnit.MINUTES))
            .protocols(listOf(Protocol.HTTP_1_1))
            .addInterceptors(interceptors)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(commonInterceptor)
        .addInterceptor(dynamicTimeOutInterceptor)
        .pingInterval(3L, TimeUnit.SECONDS)
        .build()
    }


    @Provides
    @Singleton
    fun providesPreBidService(
        @PrebidRetrofit retrofit: Retrofit
    ): PreBidService = retrofit.create(PreBidService::class.java)


    @Provides
    @Singleton
    @Recommendation
    fun providesRecommendationRetrofit(
        @Core gson: Gson,
        @Core okHttpClient: OkHttpClient
    ): Retrofit {
        // RecommendationService depends on this qualified instance to reach
        // ServerConfig.recommendation with the core client.
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(ServerConfig.recommendation)
            .build()
    }

    @Provides
    @Singleton
    fun providesRecommendationServices(
        @Recommendation retrofit: Retrofit
    ): RecommendationService = retrofit.create(RecommendationService::class.java)

    @Provides
    @Singleton
    @SDKConfig
    fun providesSDKConfig(
        @Core gson: Gson,
        @Core okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(ServerConfig.sdkConfig)
            .build()
    }

    @Provides
    @Singleton
    @SDKConfig
    fun providesSDKConfigLandingService(
        @SDKConfig retrofit: Retrofit
    ): LandingService = retrofit.create(LandingService::class.java)

    @Provides
    @Singleton
    fun providesSeithiEntityService(
        @Core retrofit: Retrofit
    ): SeithiEntityService = retrofit.create(SeithiEntityService::class.java)



    @Provides
    @Singleton
    fun providesTopicLandingService(
        @Core retrofit: Retrofit
    ): TopicLandingService = retrofit.create(TopicLandingService::class.java)

    @Provides
    @Singleton
    fun providesTrackService(
        @Core retrofit: Retrofit
    ): TrackService = retrofit.create(TrackService::class.java)


    @Provides
    @Singleton
    fun providesTrendingTopicsService(
        @Core retrofit: Retrofit
    ): TrendingTopicsService = retrofit.create(TrendingTopicsService::class.java)

    @Provides
    @Singleton
    @Uid
    fun providesUidRetrofit(
        @Core gson: Gson,
        @Core okHttpClient: OkHttpClient
    ): Retrofit {
        // Api360UidService, though from the analytics package, is created against ServerConfig.uid
        // through the core client and the @Core Gson, not the analytics stack.
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(ServerConfig.uid)
            .build()
    }

    @Provides
    @Singleton
    fun providesUidService(
        @Uid retrofit: Retrofit
    ): Api360UidService = retrofit.create(Api360UidService::class.java)

    @Provides
    @Singleton
    fun providesVideoService(
        @Core retrofit: Retrofit
    ): VideoService = retrofit.create(VideoService::class.java)

}
