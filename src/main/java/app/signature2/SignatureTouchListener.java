/*
 * Turns a tap on a page view into a new PlacedSignature for that page. ACTION_DOWN stores the
 * touch position and time on the adapter, and ACTION_UP compares against them. A touch shorter
 * than 300 ms that moved less than 20 px on each axis counts as a tap. If a signature is selected
 * in the fragment's SignatureViewModel, a PlacedSignature is appended to the signatures live data
 * and pagesAdapter.a.d is called for the page with "UPDATE_SIGNATURES". If none is selected, a
 * toast is shown and the signature list dialog opens.
 */
package app.signature2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.e0_2;

import com.cytatec.utility.pdftool.signpdf.SignaturePlacementFragment;

import app.binding.SignaturePlacementBinding;
import app.signature.PlacedSignature;
import app.signature.SignStateObserver;
import app.signature.SignatureListDialogFragment;
import app.signature.SignatureViewModel;
import w1.g0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class SignatureTouchListener
implements View.OnTouchListener {
    public final SignatureAdapter adapter;
    public final int page;

    public SignatureTouchListener(SignatureAdapter signatureAdapter, int page) {
        this.adapter = signatureAdapter;
        this.page = page;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        SignatureAdapter adapter = this.adapter;
        // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP. Other actions, such as moves,
        // change nothing, and every event is reported as consumed.
        if (action != 0) {
            if (action == 1) {
                long elapsed = System.currentTimeMillis() - adapter.downTime;
                float deltaX = Math.abs(event.getX() - adapter.downX);
                float deltaY = Math.abs(event.getY() - adapter.downY);
                // A short touch that barely moved counts as a tap that places the selected signature.
                if (deltaX < 20.0F && deltaY < 20.0F && elapsed < 300L) {
                    // The tap position is turned into a percent of the view's size: x 270 on a
                    // 1080-wide view gives 25.
                    float xPercent = event.getX() / view.getWidth() * 100.0F;
                    float yPercent = event.getY() / view.getHeight() * 100.0F;
                    SignStateObserver observer = adapter.observer;
                    observer.getClass();
                    SignaturePlacementFragment fragment = observer.fragment;
                    if (fragment.getViewModel().selectedSignatureId != null) {
                        SignatureViewModel signatureViewModel = fragment.getViewModel();
                        e0_2 signatures = signatureViewModel.signatures;
                        String signatureId = signatureViewModel.selectedSignatureId;
                        int page = this.page;
                        if (signatureId != null) {
                            // The stored corner lies 15 percent left of and 7.5 percent above the
                            // tap, so a tap at 25, 40 stores x 10 and y 32.5.
                            float x = xPercent - 15.0F;
                            float y = yPercent - 7.5F;
                            // A null live-data value starts a new list. Otherwise the current list
                            // is added to and set back through g.
                            List list = (List) signatures.d();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // Each placement gets its own random UUID, separate from the chosen
                            // signature's id, so the same signature can be placed several times on
                            // a page.
                            String id = UUID.randomUUID().toString();
                            ga.i.e(id, "randomUUID().toString()");
                            list.add(new PlacedSignature(id, signatureId, page, x, y));
                            signatures.g(list);
                        }
                        SignaturePlacementBinding binding = fragment.binding;
                        ga.i.c(binding);
                        g0_2 pagesAdapter = (g0_2) binding.pageList.getAdapter();
                        if (pagesAdapter != null) {
                            pagesAdapter.a.d(page, 1, "UPDATE_SIGNATURES");
                        }
                    } else {
                        Toast.makeText(fragment.j(), "Please choose or draw a signature first", Toast.LENGTH_SHORT).show();
                        new SignatureListDialogFragment().Y(fragment.i(), "SignatureList");
                    }
                    // performClick runs only for taps, after either the placement or the prompt.
                    view.performClick();
                }
            }
            return true;
        }
        // The down position and time live on the adapter, so every page's listener shares them,
        // and the next ACTION_UP reads them back.
        adapter.downX = event.getX();
        adapter.downY = event.getY();
        adapter.downTime = System.currentTimeMillis();
        return true;
    }
}
