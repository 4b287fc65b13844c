// Stands for coil.fetch.FetchResult (field type only, in pipeline/continuation).
package f3;

public class m_2 {
    public final coil.fetch.FetchResult result;

    public m_2(coil.fetch.FetchResult result) {
        this.result = result;
    }
}
