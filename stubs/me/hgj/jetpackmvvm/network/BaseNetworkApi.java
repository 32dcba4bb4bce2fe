// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served): builds Retrofit services on the served
// okhttp/retrofit, letting the subclass tune the client and the Retrofit builder.
package me.hgj.jetpackmvvm.network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public abstract class BaseNetworkApi {
    private OkHttpClient client;

    public <T> T getApi(Class<T> serviceClass, String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(getOkHttpClient());
        return setRetrofitBuilder(builder).build().create(serviceClass);
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = setHttpClientBuilder(new OkHttpClient.Builder()).build();
        return client;
    }

    public abstract OkHttpClient.Builder setHttpClientBuilder(OkHttpClient.Builder builder);

    public abstract Retrofit.Builder setRetrofitBuilder(Retrofit.Builder builder);
}
