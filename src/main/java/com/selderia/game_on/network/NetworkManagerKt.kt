/*
 * Builds the single Moshi, OkHttp and Retrofit instances that the app's API calls share.
 * Application interceptors run in the order they are added: logging, auth header with last seen,
 * connectivity check, locale query parameter, then Content-Type. Stetho runs as a network
 * interceptor after them. Moshi decodes the bodies, and the call adapters let Retrofit return
 * coroutine or NetworkResponse types.
 */
@file:JvmName("NetworkManagerKt")

package com.selderia.game_on.network

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.selderia.game_on.components.SingleToArrayAdapter
import com.selderia.game_on.utils.appLocale

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit requires the base URL to end with '/'. The system property gameon.api.url, when set, replaces it (the
 * host points the app at the backend stand-in that way).
 */
private const val BASE_URL = "https://api.tournaments.example/v1/"
private const val PRODUCTION_URL = "https://api.tournaments.example/v1/"
private const val STAGING_URL = "https://staging-api.tournaments.example/v1/"

/**
 * Moshi asks factories in the order they are added, so KotlinJsonAdapterFactory is tried first for
 * the types it handles.
 */
private val moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .add(SingleToArrayAdapter.INSTANCE)
    .build()


/**
 * BASIC level logs only the request lines and response status lines, never the bodies.
 */
val interceptor = HttpLoggingInterceptor()
    .apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }

/**
 * Logging is added first, so it sees each request before the later interceptors add the auth
 * header and the locale parameter.
 */
val client = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .addInterceptor(AuthInterceptor())
        .addInterceptor(ConnectivityInterceptor())
        .addNetworkInterceptor(StethoInterceptor())
        .addInterceptor { chain ->
            val original = chain.request()
            // addQueryParameter appends, so a request that already has locale will carry it twice.
            val url: HttpUrl = original.url.newBuilder()
                .addQueryParameter(ApiQueries.LOCALE, appLocale)
                .build()
            val newRequest = original.newBuilder()
                .url(url)
                .build()
            chain.proceed(newRequest)
        }
        .addInterceptor { chain ->
            val request = chain
                .request()
                .newBuilder()
                .addHeader("Content-Type", "application/json")
                .build()
            // For requests with a body, OkHttp later replaces this Content-Type with the body's
            // own media type.
            chain.proceed(request)
        }
        .build()

/**
 * Retrofit tries call adapters in the order they are added, so CoroutineCallAdapterFactory gets
 * the first chance at each return type before NetworkResponseAdapterFactory.
 */
internal val retrofit = Retrofit.Builder()
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .addCallAdapterFactory(CoroutineCallAdapterFactory())
    .addCallAdapterFactory(NetworkResponseAdapterFactory())
    .client(client)
    .baseUrl(System.getProperty("gameon.api.url") ?: BASE_URL)
    .build()
