// Stands for CctTransportBackend.HttpRequest (transport-backend-cct): p = url, x = requestBody, y = apiKey.
package u5;

import java.net.URL;

public class o_2 {
    public final URL p;
    public final z4.i x;
    public final String y;

    public o_2(URL url, z4.i requestBody, String apiKey) {
        this.p = url;
        this.x = requestBody;
        this.y = apiKey;
    }
}
