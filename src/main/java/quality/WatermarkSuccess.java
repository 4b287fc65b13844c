package quality;

import app.options.MergeOrder;

/**
 * Custom quality level: level is the percent to drop, so the JPEG quality is 100 - level.
 * Same class as app.compress.WatermarkSuccess, whose callers read it as percent.
 */
public final class WatermarkSuccess extends MergeOrder {
    public final int level;

    public WatermarkSuccess(int level) {
        this.level = level;
    }

    public final int getPercent() {
        return level;
    }
}
