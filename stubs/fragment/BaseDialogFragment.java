// Stands for androidx.fragment.app.DialogFragment: the 2-arg onCreateView / 1-arg onViewCreated hooks, show under
// its shrunk name Y, and getString with the shrunk argument order.
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class BaseDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The saved state is dropped here: super always gets null, while the library passes on the
        // Bundle it was given.
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    public final void Y(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final String getString(Object[] args, int resId) {
        return getString(resId, args);
    }
}
