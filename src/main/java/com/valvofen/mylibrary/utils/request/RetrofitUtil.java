/*
 * Builds and caches Retrofit clients for BaseApi in three flavours: a default one with a 60-second
 * connect timeout, a small one with a caller-set connect timeout, and a custom one with caller-set
 * connect and call timeouts plus an optional base-URL choice. Each flavour's service sits in a
 * static field that the constructors fill, while the static factories compare their arguments with
 * remembered previous ones to decide whether to construct anew. The instance getters just return
 * those static fields, so any instance hands out the latest service of each flavour.
 */
package com.valvofen.mylibrary.utils.request;

import com.valvofen.mylibrary.constants.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    /**
     * Shared by all instances; constructors write them and the getters read them.
     */
    private static BaseApi api;
    private static BaseApi smallTimeOutapi;
    private static BaseApi customTimeOutapi;
    /**
     * oldSmallConnectTimeOut is recorded for the small path and oldConnectTimeOut for the custom
     * path, so a call on one path does not change the value the other compares against.
     */
    private static long oldSmallConnectTimeOut;
    private static long oldConnectTimeOut;
    private static long oldCallTimeOut;
    /**
     * Base-URL choice of the last custom build; null means the default URL.
     */
    private static String oldPublicType;

    //单例模式
    public static RetrofitUtil getInstance() {
        // Holder-class idiom: the default client is built when RetrofitHolder first initialises,
        // which the other two factories also trigger by touching its static fields.
        return RetrofitHolder.INSTANCE;
    }

    public static RetrofitUtil getSmallTimeOutInstance(long connectTimeOut) {
        // Calls with 10, 10, then 5 build, reuse, then build again; the field still holds the
        // previous value when the constructor runs, so its own check agrees and rebuilds.
        if (RetrofitHolder.SMALL_TIMEOUT_INSTANCE == null || oldSmallConnectTimeOut != connectTimeOut){
            RetrofitHolder.SMALL_TIMEOUT_INSTANCE = new RetrofitUtil(connectTimeOut);
        }
        oldSmallConnectTimeOut = connectTimeOut;
        return RetrofitHolder.SMALL_TIMEOUT_INSTANCE;
    }

    public static RetrofitUtil getCustomTimeOutInstance(long connectTimeOut, long callTimeOut) {
        return getCustomTimeOutInstance(connectTimeOut, callTimeOut, null);
    }

    public static RetrofitUtil getCustomTimeOutInstance(long connectTimeOut, long callTimeOut, String publicType) {
        // Any non-null publicType, or one from the previous build, forces a rebuild; after a
        // "prod" call, the next call with null rebuilds once on the default URL, which resets
        // oldPublicType to null so later identical calls reuse.
        if (RetrofitHolder.CUSTOM_TIMEOUT_INSTANCE == null || oldConnectTimeOut != connectTimeOut
        || oldCallTimeOut != callTimeOut || publicType != null || oldPublicType != null){
            RetrofitHolder.CUSTOM_TIMEOUT_INSTANCE = new RetrofitUtil(connectTimeOut, callTimeOut, publicType);
        }
        oldConnectTimeOut = connectTimeOut;
        oldCallTimeOut = callTimeOut;
        return RetrofitHolder.CUSTOM_TIMEOUT_INSTANCE;
    }

    /**
     * volatile lets an instance written by one thread be seen by others; the default instance is
     * final and built once.
     */
    private static class RetrofitHolder {
        private final static RetrofitUtil INSTANCE = new RetrofitUtil();
        private volatile static RetrofitUtil SMALL_TIMEOUT_INSTANCE = null;
        private volatile static RetrofitUtil CUSTOM_TIMEOUT_INSTANCE = null;
    }

    private RetrofitUtil() {
        if (api == null) {
            OkHttpClient okHttpClient = new OkHttpClient
                    .Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)//连接超时
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(Constants.isDebugApp ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                    .build();
            Retrofit retrofit = new Retrofit
                    .Builder()
                    .client(okHttpClient)
                    .baseUrl(Constants.CurVisitApiUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            api = retrofit.create(BaseApi.class);
        }
    }

    private RetrofitUtil(long connectTimeOut) {
        if (smallTimeOutapi == null || oldSmallConnectTimeOut != connectTimeOut) {
            OkHttpClient okHttpClient = new OkHttpClient
                    .Builder()
                    .connectTimeout(connectTimeOut, TimeUnit.SECONDS)//连接超时
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(Constants.isDebugApp ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                    .build();
            Retrofit retrofit = new Retrofit
                    .Builder()
                    .client(okHttpClient)
                    .baseUrl(Constants.CurVisitApiUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            smallTimeOutapi = retrofit.create(BaseApi.class);
            oldSmallConnectTimeOut = connectTimeOut;
        }
    }

    /**
     * Builds a custom client on the default URL when none exists or either timeout changed; unlike
     * the three-argument form it ignores and keeps oldPublicType.
     */
    private RetrofitUtil(long connectTimeOut, long callTimeOut) {
        if (customTimeOutapi == null || oldConnectTimeOut != connectTimeOut
                || oldCallTimeOut != callTimeOut) {
            // Read and write timeouts take the call timeout as well; all values are in seconds.
            OkHttpClient okHttpClient = new OkHttpClient
                    .Builder()
                    .connectTimeout(connectTimeOut, TimeUnit.SECONDS)//连接超时
                    .callTimeout(callTimeOut, TimeUnit.SECONDS)//call超时
                    .readTimeout(callTimeOut, TimeUnit.SECONDS)//读取超时
                    .writeTimeout(callTimeOut, TimeUnit.SECONDS)//写入超时
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(Constants.isDebugApp ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                    .build();
            Retrofit retrofit = new Retrofit
                    .Builder()
                    .client(okHttpClient)
                    .baseUrl(Constants.CurVisitApiUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            customTimeOutapi = retrofit.create(BaseApi.class);
            oldConnectTimeOut = connectTimeOut;
            oldCallTimeOut = callTimeOut;
        }
    }

    private RetrofitUtil(long connectTimeOut, long callTimeOut, String assignedPublichType) {
        if (customTimeOutapi == null || oldConnectTimeOut != connectTimeOut
                || oldCallTimeOut != callTimeOut || assignedPublichType != null || oldPublicType != null) {
            OkHttpClient okHttpClient = new OkHttpClient
                    .Builder()
                    .connectTimeout(connectTimeOut, TimeUnit.SECONDS)//连接超时
                    .callTimeout(callTimeOut, TimeUnit.SECONDS)//call超时
                    .readTimeout(callTimeOut, TimeUnit.SECONDS)//读取超时
                    .writeTimeout(callTimeOut, TimeUnit.SECONDS)//写入超时
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(Constants.isDebugApp ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                    .build();
            Retrofit retrofit;
            if (assignedPublichType == null){
                retrofit = new Retrofit
                        .Builder()
                        .client(okHttpClient)
                        .baseUrl(Constants.CurVisitApiUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            } else {
                // "prod" selects the public URL; any other non-null value, even an unknown one,
                // selects the test URL.
                retrofit = new Retrofit
                        .Builder()
                        .client(okHttpClient)
                        .baseUrl("prod".equals(assignedPublichType) ?
                                Constants.publicBaseUrl : Constants.testBaseUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }
            customTimeOutapi = retrofit.create(BaseApi.class);
            oldPublicType = assignedPublichType;
            oldConnectTimeOut = connectTimeOut;
            oldCallTimeOut = callTimeOut;
        }
    }

    /**
     * Returns the shared static field, so every instance gives the same service.
     */
    public BaseApi getApi() {
        return api;
    }

    public BaseApi getSmallTimeOutApi() {
        return smallTimeOutapi;
    }

    public BaseApi getCustomTimeOutapi() {
        return customTimeOutapi;
    }

}
