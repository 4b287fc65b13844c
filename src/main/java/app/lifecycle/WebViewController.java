/*
 * Two no-argument hooks; each implementer decides what pausing and resuming do.
 */
package app.lifecycle;

/**
 * What the host activity pauses and resumes together with HtmlToPdfFragment (getController()).
 */
public interface WebViewController {
    void pause();

    void resume();
}
