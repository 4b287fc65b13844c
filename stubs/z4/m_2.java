// Stands for com.google.android.datatransport.cct.internal.LogResponse: a(reader) = fromJson, a = getNextRequestWaitMillis.
package z4;

import com.google.android.datatransport.cct.internal.LogResponse;

import java.io.IOException;
import java.io.Reader;

public class m_2 {
    public final long a;

    public m_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }

    public static m_2 a(Reader reader) throws IOException {
        return new m_2(LogResponse.fromJson(reader).getNextRequestWaitMillis());
    }
}
