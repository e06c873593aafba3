/*
 * The picker here is a plain text list of file paths instead of the library's photo grid.
 */
package droidninja.filepicker;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

/**
 * Stand-in for the file picker library's screen: lists the image files under external storage's
 * Pictures and DCIM folders; the files tapped, up to MAX_COUNT, go back in the "SELECTED_PHOTOS"
 * string list with RESULT_OK.
 */
public class PickerActivity extends Activity {

    private final ArrayList<String> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(getIntent().getIntExtra("THEME", android.R.style.Theme_Material_Light));
        super.onCreate(savedInstanceState);
        ArrayList<String> images = new ArrayList<>();
        for (String folder : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            listImages(new File(Environment.getExternalStorageDirectory(), folder), images);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, images));
        list.setOnItemClickListener((parent, view, position, id) -> {
            selected.add(images.get(position));
            // Each tap adds a path, even a repeat, and only reaching MAX_COUNT returns; the
            // library's picker lets a tapped photo be unselected.
            if (selected.size() >= getIntent().getIntExtra("MAX_COUNT", 1)) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", selected));
                finish();
            }
        });
        setContentView(list);
    }

    private static void listImages(File dir, ArrayList<String> images) {
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isDirectory()) {
                listImages(files[i], images);
            } else if (files[i].getName().toLowerCase().matches(".*\\.(png|jpe?g|gif|bmp|webp)")) {
                images.add(files[i].getPath());
            }
        }
    }
}
