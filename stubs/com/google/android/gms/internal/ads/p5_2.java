// Stands for CctTransportBackend.HttpResponse (transport-backend-cct; R8 put it under an ads name).
package com.google.android.gms.internal.ads;

import java.net.URL;

public class p5_2 {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public p5_2(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
