package app.dortatra;

/**
 * Base of the watermark states (ProcessState, ResultSuccess, ResultError).
 */
public abstract class WatermarkResult {
}
