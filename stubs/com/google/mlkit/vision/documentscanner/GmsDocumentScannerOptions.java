// Stand-in for com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions (ML Kit document scanner, not served here).
package com.google.mlkit.vision.documentscanner;

public final class GmsDocumentScannerOptions {
    public static final int RESULT_FORMAT_JPEG = 101;
    public static final int RESULT_FORMAT_PDF = 102;
    final int pageLimit;
    final int[] resultFormats;

    GmsDocumentScannerOptions(int pageLimit, int[] resultFormats) {
        this.pageLimit = pageLimit;
        this.resultFormats = resultFormats;
    }

    public static final class Builder {
        private int pageLimit;
        private int[] resultFormats = {RESULT_FORMAT_JPEG};

        public Builder setPageLimit(int pageLimit) {
            this.pageLimit = pageLimit;
            return this;
        }

        public Builder setResultFormats(int resultFormat, int... additionalResultFormats) {
            int[] formats = new int[additionalResultFormats.length + 1];
            formats[0] = resultFormat;
            System.arraycopy(additionalResultFormats, 0, formats, 1, additionalResultFormats.length);
            this.resultFormats = formats;
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(pageLimit, resultFormats);
        }
    }
}
