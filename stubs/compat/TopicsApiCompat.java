// Stands for ads-adservices' GetTopicsRequest builder helpers (another name of app.requests.TopicsRequestBuilders).
package compat;

import android.adservices.topics.GetTopicsRequest;

public class TopicsApiCompat {
    public static GetTopicsRequest.Builder newBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder prepare(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }
}
