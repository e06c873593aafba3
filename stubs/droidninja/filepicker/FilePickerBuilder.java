package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the file picker library's builder, which no registry serves: getInstance() starts a
 * builder, setMaxCount(int) sets the most files to pick, setActivityTheme(int) the picker's theme,
 * pickPhoto(Activity) opens PickerActivity for a result.
 */
public class FilePickerBuilder {

    private final Intent intent = new Intent();

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        intent.putExtra("MAX_COUNT", maxCount);
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        intent.putExtra("THEME", theme);
        return this;
    }

    public void pickPhoto(Activity activity) {
        activity.startActivityForResult(intent.setClass(activity, PickerActivity.class), 233);
    }
}
