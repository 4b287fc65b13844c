/*
 * A test registers these shadows with Robolectric's @Config(shadows = ...). PrintingWebView then
 * gives each WebView a PageAdapter over the real view, and RecordingPrintManager keeps the last
 * job name and adapter in static fields, so a test can run onLayout and onWrite on that adapter
 * itself. The statics are never cleared here, so they keep whatever the last print call left.
 */
package com.cytatec.utility.pdftool;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import android.webkit.WebView;
import com.github.onecode369.wysiwyg.WYSIWYG;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.FileOutputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric has no web engine: a WebView's print adapter is null here and PrintManager has no
 * service. These shadows stand in for both so the app's print path runs: the adapter lays out one
 * page and writes a PDF holding the editor's text (WYSIWYG) or the loaded address (a web page),
 * and PrintManager records what it was handed.
 */
public final class WebPrintShadows {
    private WebPrintShadows() {}

    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        /**
         * Robolectric injects the WebView this shadow stands behind.
         */
        @RealObject WebView real;

        /** Each load becomes a history entry, as the engine records it. */
        @Implementation
        @Override
        protected void loadUrl(String url) {
            super.loadUrl(url);
            // Adds the URL to the shadow's back/forward list, so history queries see every load.
            pushEntryToHistory(url);
        }

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            // documentName is ignored, and every call returns a new adapter.
            return new PageAdapter(real);
        }
    }

    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        public static String jobName;
        public static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            // Each call overwrites the previous job, and callers receive null instead of a
            // PrintJob.
            jobName = printJobName;
            adapter = documentAdapter;
            return null;
        }
    }

    /** Writes what the view shows as the text of a one-page PDF. */
    public static final class PageAdapter extends PrintDocumentAdapter {
        public final WebView view;

        PageAdapter(WebView view) {
            this.view = view;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancel, LayoutResultCallback callback, Bundle extras) {
            // Always reports one page, whatever the attributes; true marks the layout as changed.
            callback.onLayoutFinished(new PrintDocumentInfo.Builder("Document").setPageCount(1).build(), true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel, WriteResultCallback callback) {
            // A regex strips tags from the editor's HTML, e.g. "<p>Hi</p>" becomes "Hi"; any other
            // view prints "Page " followed by its URL.
            String text = view instanceof WYSIWYG ? ((WYSIWYG) view).getHtml().replaceAll("<[^>]*>", "") : "Page " + view.getUrl();
            try {
                Document document = new Document();
                FileOutputStream out = new FileOutputStream(destination.getFileDescriptor());
                // setCloseStream(false) keeps document.close from closing the stream over the
                // caller's descriptor, and the flush below pushes the bytes out.
                PdfWriter.getInstance(document, out).setCloseStream(false);
                document.open();
                document.add(new Paragraph(text));
                document.close();
                out.flush();
                // Reports all pages written, whatever range was requested.
                callback.onWriteFinished(new PageRange[] {PageRange.ALL_PAGES});
            } catch (Exception e) {
                // Any failure in writing goes back as the exception's text.
                callback.onWriteFailed(e.toString());
            }
        }
    }
}
