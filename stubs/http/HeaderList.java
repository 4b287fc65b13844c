// Stands for okhttp3.Headers (final; its String[] constructor is internal, so Headers.of is wrapped).
package http;

import okhttp3.Headers;

public class HeaderList {
    public final Headers headers;

    public HeaderList(String[] namesAndValues) {
        this.headers = Headers.of(namesAndValues);
    }
}
