// Stands for androidx.fragment.app.Fragment: the shrunk hooks (z/I/A/E/H, 2-arg onCreateView, 1-arg onViewCreated)
// and helpers the app's fragments use, forwarded to the real Fragment API. The other base names extend this class.
package f1;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

public class w_2 extends Fragment {
    /** Fragment.mCalled in the shrunk build; the hooks below call through to super themselves. */
    public boolean J0;
    /** Fragment.mArguments in the shrunk build, refreshed before the view hooks run. */
    public Bundle B;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // B stays null until the first onCreateView, unlike Fragment's mArguments, which
        // setArguments fills at once.
        B = getArguments();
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
        B = getArguments();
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
    public void onPause() {
        super.onPause();
        E();
    }

    public void E() {
    }

    @Override
    public void onResume() {
        super.onResume();
        H();
    }

    public void H() {
    }

    /** registerForActivityResult with its arguments in the shrunk order; the result is every launcher name. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final q_2 registerForActivityResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return new q_2(registerForActivityResult(contract, callback));
    }

    @SuppressWarnings("rawtypes")
    public final q_2 L(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(callback, contract);
    }

    public final FragmentActivity M() {
        return requireActivity();
    }

    public final Context N() {
        return requireContext();
    }

    public final host.HostActivity h() {
        FragmentActivity activity = getActivity();
        return activity instanceof host.HostActivity ? (host.HostActivity) activity : null;
    }

    public final FragmentManager i() {
        return getParentFragmentManager();
    }

    public final Context j() {
        return getContext();
    }

    public final Resources m() {
        return getResources();
    }

    public final String n(int resId) {
        return getString(resId);
    }

    public final String o(Object[] args, int resId) {
        return getString(resId, args);
    }

    public final String getString(Object[] args, int resId) {
        return getString(resId, args);
    }

    public final String getFormattedString(Object[] args, int resId) {
        return getString(resId, args);
    }

    /** getViewLifecycleOwner() under the shrunk type u0_2. */
    public final u0_2 p() {
        LifecycleOwner owner = getViewLifecycleOwner();
        // A new LifecycleOwner that forwards only getLifecycle, not the Fragment's own view owner,
        // so identity checks fail and no ViewModelStore or SavedStateRegistry comes with it.
        return owner::getLifecycle;
    }
}
