/*
 * Two shared singleton states of the watermark result, idle and loading.
 */
package app.dortatra;

public final class ProcessState extends WatermarkResult {

    public static final ProcessState idle = new ProcessState();

    public static final ProcessState loading = new ProcessState();
}
