// Stands for com.google.android.datatransport.cct.CctTransportBackend: a = its JSON data encoder (whose p is the
// encoder configuration), g = readTimeout.
package y4;

public class b_2 {
    public final Encoder a;
    public final int g;

    public b_2(e9.d_2 configuration, int readTimeout) {
        this.a = new Encoder(configuration);
        this.g = readTimeout;
    }

    /** The DataEncoder that JsonDataEncoderBuilder.build() returns; p = the builder's configuration. */
    public static class Encoder {
        /**
         * This Encoder only holds p and cannot encode, unlike the real DataEncoder.
         */
        public final Object p;

        public Encoder(Object configuration) {
            this.p = configuration;
        }
    }
}
