// Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment: the shrunk hooks (z/I/A/G, 2-arg
// onCreateView, 1-arg onViewCreated) and helpers the app's sheets use, forwarded to the real API. Its dialog is an
// app.sheets.SheetDialog (a real BottomSheetDialog under the sheet names).
package q7;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class f_2 extends BottomSheetDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new app.sheets.SheetDialog(requireContext(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return z(inflater, container);
    }

    public View z(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
        I(view);
    }

    public void I(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        A();
    }

    public void A() {
    }

    @Override
    public void onStart() {
        super.onStart();
        G();
    }

    public void G() {
    }

    /** registerForActivityResult with its arguments in the shrunk order; the result is every launcher name. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final f1.q_2 registerForActivityResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return new f1.q_2(registerForActivityResult(contract, callback));
    }

    public final FragmentActivity M() {
        return requireActivity();
    }

    public final android.content.Context N() {
        return requireContext();
    }

    public final android.content.Context j() {
        return getContext();
    }

    public final String n(int resId) {
        return getString(resId);
    }

    public final void T() {
        dismiss();
    }

    public final void Y(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
