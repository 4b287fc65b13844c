/*
 * Passes level to the Custom constructor and also keeps it in its own public field, so both hold
 * the same number. Example: level 30 gives JPEG quality 70.
 */
package quality;

/**
 * Custom quality level: level is the percent to drop, so the JPEG quality is 100 - level. It is a
 * CompressViewModel.CompressionLevel.Custom, whose callers read the same value as percent.
 */
public final class CustomQuality extends com.cytatec.utility.pdftool.compresspdf.CompressViewModel.CompressionLevel.Custom {
    public final int level;

    public CustomQuality(int level) {
        super(level);
        this.level = level;
    }
}
