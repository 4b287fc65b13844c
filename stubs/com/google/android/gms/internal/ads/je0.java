// Stands for com.google.android.gms.common.api.Api (final; R8 put it under an ads name): name, client builder, key.
package com.google.android.gms.internal.ads;

public class je0 {
    public final String name;
    public final h7.b_2 clientBuilder;
    public final Object clientKey;

    /**
     * A null builder or key is kept here, while Api throws for them.
     */
    public je0(String name, h7.b_2 clientBuilder, Object clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
