/*
 * Dispatches clicks from the text editor's toolbar by the kind number fixed at construction. Most
 * kinds call one formatting command on the editor, one launches the image picker and one builds a
 * PDF. makePdf gets a print adapter from the editor. It either hands the adapter to the system
 * print service, or lays the content out itself into a temporary file whose result goes back
 * through a forwarder and callback.
 */
package handlers;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.widget.Toast;

import app.callbacks.PdfResultCallback;
import app.callbacks.PdfResultForwarder;

import com.cytatec.utility.pdftool.textToPdf.TextToPdfFragment;
import com.github.onecode369.wysiwyg.WYSIWYG;

import java.io.File;
import java.io.IOException;

import pdfprint.PrintPdfWriter;
import printlayout.PdfLayoutCallback;

/**
 * TextToPdfFragment's editor toolbar (formatting commands on the WYSIWYG editor), 5 inserts an
 * image, 6 (the FAB) makes the PDF: through the system print dialog, or, when another screen
 * (Merge) opened the editor, straight to a file handed back as the "pdfUri" result.
 */
public final class ClickListener implements View.OnClickListener {
    public final TextToPdfFragment fragment;
    public final int kind;

    public ClickListener(TextToPdfFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The binding is read on every click, so it must still be set while the toolbar can be
        // tapped.
        WYSIWYG editor = this.fragment.binding.editor;
        switch (this.kind) {
            case 0: editor.setAlignCenter(); break;
            case 1: editor.setAlignRight(); break;
            case 2: editor.setBullets(); break;
            case 3: editor.redo(); break;
            case 4: editor.setNumbers(); break;
            case 5: this.fragment.imagePickerLauncher.launch("image/*"); break;
            case 6: makePdf(editor); break;
            case 7: editor.setBold(); break;
            case 8: editor.setItalic(); break;
            case 9: editor.setSubscript(); break;
            case 10: editor.setSuperscript(); break;
            case 11: editor.setStrikeThrough(); break;
            case 12: editor.setUnderline(); break;
            case 13: editor.setHeading(1); break;
            case 14: editor.setHeading(2); break;
            case 15: editor.undo(); break;
            case 16: editor.setHeading(3); break;
            case 17: editor.setHeading(4); break;
            case 18: editor.setHeading(5); break;
            case 19: editor.setHeading(6); break;
            case 20: editor.setIndent(); break;
            case 21: editor.setOutdent(); break;
            // Any kind outside 0..21 aligns left.
            default: editor.setAlignLeft(); break;
        }
    }

    private void makePdf(WYSIWYG editor) {
        Context context = this.fragment.requireContext();
        PrintDocumentAdapter adapter = editor.createPrintDocumentAdapter("Document");
        // With no source fragment, the user chooses a printer or a save target in the system
        // dialog, with default attributes.
        if (this.fragment.sourceFragment == null) {
            PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
            printManager.print("Document", adapter, new PrintAttributes.Builder().build());
            return;
        }
        // The direct-to-file path uses fixed values, A4 at 600 dpi with no margins, because no
        // print dialog runs to let the user choose them.
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        try {
            // The name is TEXT_ plus the current time in milliseconds, and createTempFile adds
            // random characters before .pdf, so repeated exports do not collide.
            File destination = File.createTempFile("TEXT_" + System.currentTimeMillis(), ".pdf");
            PdfResultForwarder forwarder = new PdfResultForwarder(new PdfResultCallback(this.fragment, 0), 0);
            // Starts the layout step directly, with null old attributes, null cancellation signal
            // and null extras. The callback wraps a PrintPdfWriter that holds the attributes,
            // adapter, destination file, its name and the forwarder.
            adapter.onLayout(null, attributes, null,
                    new PdfLayoutCallback(new PrintPdfWriter(attributes, adapter, destination, destination.getName(), forwarder)), null);
        } catch (IOException e) {
            // Only createTempFile declares IOException here, so this toast covers a temporary file
            // that could not be made.
            Toast.makeText(context, "Failed to create PDF", Toast.LENGTH_SHORT).show();
        }
    }
}
