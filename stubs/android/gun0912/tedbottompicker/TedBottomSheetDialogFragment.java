// Stand-in for gun0912.ted:tedbottompicker (JCenter, not served by Maven): a view-less fragment that runs the system image picker (ACTION_GET_CONTENT image/*).
package gun0912.tedbottompicker;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class TedBottomSheetDialogFragment extends Fragment {

    OnImageSelectedListener listener;

    private final ActivityResultLauncher<String> picker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPicked);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created after a configuration change the listener is gone, so there is no one to answer.
        if (listener == null) {
            remove();
        } else {
            picker.launch("image/*");
        }
    }

    private void onPicked(Uri uri) {
        OnImageSelectedListener listener = this.listener;
        remove();
        if (uri != null && listener != null) {
            listener.onImageSelected(uri);
        }
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    public interface OnImageSelectedListener {
        void onImageSelected(Uri uri);
    }
}
