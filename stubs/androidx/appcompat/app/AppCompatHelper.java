// Stand-in for an AppCompat auto-size helper, not served here: re-applies the view's own auto-size sizes.
package androidx.appcompat.app;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public class AppCompatHelper {

    public static void refreshAutoSize(TextView view) {
        if (TextViewCompat.getAutoSizeTextType(view) == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
            TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(view,
                    TextViewCompat.getAutoSizeTextAvailableSizes(view), TypedValue.COMPLEX_UNIT_PX);
        }
    }
}
