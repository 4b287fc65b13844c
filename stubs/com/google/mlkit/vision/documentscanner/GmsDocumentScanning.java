// Stand-in for com.google.mlkit.vision.documentscanner.GmsDocumentScanning (ML Kit document scanner, not served here).
package com.google.mlkit.vision.documentscanner;

public final class GmsDocumentScanning {
    private GmsDocumentScanning() {
    }

    public static GmsDocumentScanner getClient(GmsDocumentScannerOptions options) {
        return new GmsDocumentScanner(options);
    }
}
