/*
 * Shared JSON and Retrofit setup used by the app and the tests; create turns an API interface into
 * a working client.
 */
package app.network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.config.ApiEndpoints;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the app.network.api interfaces on ApiEndpoints.BASE_URL.
 */
public final class ApiClient {
    /**
     * The beans' fields are camelCase, the server's keys snake_case.
     */
    public static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    private ApiClient() {
    }

    /**
     * Builds a new Retrofit on every call. The Gson converter applies the snake_case mapping, and
     * the RxJava2 adapter lets interface methods return Observable.
     */
    public static <T> T create(Class<T> api) {
        return new Retrofit.Builder()
                .baseUrl(ApiEndpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(api);
    }
}
