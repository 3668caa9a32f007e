// Stand-in for gun0912.ted:tedbottompicker (JCenter, not served by Maven): picks one image with the system picker instead of a bottom sheet.
package gun0912.tedbottompicker;

import androidx.fragment.app.FragmentActivity;

public class TedBottomPicker {

    public static Builder with(FragmentActivity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final FragmentActivity activity;

        Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /** The system picker has no camera tile, so this changes nothing. */
        public Builder showCameraTile(boolean showCameraTile) {
            return this;
        }

        /** Opens the picker; the listener gets the picked image, and is not called when nothing is picked. */
        public void show(TedBottomSheetDialogFragment.OnImageSelectedListener listener) {
            TedBottomSheetDialogFragment fragment = new TedBottomSheetDialogFragment();
            fragment.listener = listener;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
        }
    }
}
