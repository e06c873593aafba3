package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the file picker library's builder, which no registry serves: a() starts a builder,
 * a(int) sets the most files to pick, b(int) the picker's theme, a(Activity) opens PickerActivity
 * for a result.
 */
public class a_2 {

    private final Intent intent = new Intent();

    public static a_2 a() {
        return new a_2();
    }

    public a_2 a(int maxCount) {
        intent.putExtra("MAX_COUNT", maxCount);
        return this;
    }

    public a_2 b(int theme) {
        intent.putExtra("THEME", theme);
        return this;
    }

    public void a(Activity activity) {
        activity.startActivityForResult(intent.setClass(activity, PickerActivity.class), 233);
    }
}
