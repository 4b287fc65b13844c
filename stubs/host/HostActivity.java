// Stands for androidx.appcompat.app.AppCompatActivity as the host of the tool fragments (a name of the h.g_2 stub).
package host;

import app.lifecycle.WebViewController;

public class HostActivity extends h.g_2 {
    /** The controller HtmlToPdfFragment pauses and resumes with itself; none unless the activity provides one. */
    public WebViewController getController() {
        return null;
    }
}
