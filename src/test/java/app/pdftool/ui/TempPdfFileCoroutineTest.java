package app.pdftool.ui;

import static org.junit.Assert.assertTrue;

import java.io.File;
import kotlin.Unit;
import org.junit.Test;

public class TempPdfFileCoroutineTest {
    @Test
    public void imageToPdfGetsItsOwnEmptyTempFile() {
        File image = (File) new TempPdfFileCoroutine(null, 0).invokeSuspend(Unit.INSTANCE);
        File other = (File) new TempPdfFileCoroutine(null, 1).invokeSuspend(Unit.INSTANCE);
        assertTrue(image.getName().startsWith("Image_to_pdf") && image.getName().endsWith(".pdf"));
        assertTrue(other.getName().startsWith("tempPdfFile"));
        assertTrue(image.isFile() && image.length() == 0);
    }
}
