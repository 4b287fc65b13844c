// Stands for ads-adservices' GetTopicsRequest builder helpers (newBuilder, and prepareBuilder which names the ads SDK).
package app.requests

import android.adservices.topics.GetTopicsRequest
import androidx.annotation.RequiresApi

@RequiresApi(33)
object TopicsRequestBuilders {
    @JvmStatic
    fun newBuilder(): GetTopicsRequest.Builder = GetTopicsRequest.Builder()

    @JvmStatic
    fun prepareBuilder(builder: GetTopicsRequest.Builder): GetTopicsRequest.Builder =
        builder.setAdsSdkName("com.google.android.gms.ads")
}
