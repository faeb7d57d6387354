package com.lf.ccdapp.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. Its paths (uaa/, infor/, backend/, bookkeeping/,
 * activity/) are relative to the backend's root.
 */
public class ApiManager {

    private static final String BASE_URL = "https://app.example/";

    private static ApiManager apiManager;
    private final RetrofitService dailyService;

    private ApiManager() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        dailyService = retrofit.create(RetrofitService.class);
    }

    public static synchronized ApiManager getInstence() {
        if (apiManager == null) {
            apiManager = new ApiManager();
        }
        return apiManager;
    }

    public RetrofitService getDailyService() {
        return dailyService;
    }
}
