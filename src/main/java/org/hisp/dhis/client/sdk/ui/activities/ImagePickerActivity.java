/*
 * Shows the children of a picker, handed over through static state, as a two-column image grid;
 * the user picks one or several, and the chosen ids and descriptions go back to the caller as the
 * activity result. The caller first calls setPicker, which rebuilds the picker into tempPicker,
 * and then launches the activity with the type, event and dataelement extras. onCreate counts the
 * preselected children, builds the adapter, and wires the select-all box, item clicks and the save
 * and cancel buttons. All of these read and change the selection on tempPicker's children and the
 * shared count. Search replaces only the adapter's list.
 */
package org.hisp.dhis.client.sdk.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.adapters.PickerImageAdapter;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilterImage;
import org.hisp.dhis.client.sdk.ui.models.Picker;

public class ImagePickerActivity extends BaseActivity {

    private PickerImageAdapter adapter;
    private CheckBox cbAll;
    private LinearLayout layoutSave;
    /**
     * Static so the caller can hand over the picker before launching. setPicker must run before
     * onCreate, or the first getChildren() call fails. onDestroy clears it, except when the
     * activity is recreated for a configuration change.
     */
    private static Picker tempPicker;
    /**
     * The list the adapter shows: either all of tempPicker's children or a search-filtered subset.
     * It holds the same child objects, so a selection change is seen in both.
     */
    private List<Picker> picker;
    /**
     * Number of selected children. The select-all and item callbacks keep it in step, and it
     * appears in the checkbox label as count and total.
     */
    private int count = 0;

    /**
     * Extra keys of the result intent. In multiple mode the id and img values are comma-joined
     * lists in child order.
     */
    public static final String RESULT_ID = "id";
    public static final String RESULT_IMG = "img";
    public static final String RESULT_EVENT = "event";
    public static final String RESULT_DATAELEMENT = "dataelement";

    /**
     * Case-insensitive substring match on child names, so the key "ma" matches both "Maize" and
     * "Tomato". An empty or null key restores the full list.
     */
    private void searchPicker(String key){
         if (!TextUtils.isEmpty(key)){
            picker = new ArrayList<>();
            for (Picker p : tempPicker.getChildren()){
                if (p.getName().toLowerCase().contains(key.toLowerCase())){
                    picker.add(p);
                }
            }
            adapter.setPickers(picker);
         } else {
             picker= new ArrayList<>(tempPicker.getChildren());
             adapter.setPickers(picker);
         }
    }

    /**
     * Builds a new parent from p's hint and description. For each of p's children it then creates
     * an entry with the same id, name and description, null as the third argument and tempPicker
     * as parent.
     */
    public static void setPicker(Picker p){
        tempPicker = Picker.create(p.getHint());
        tempPicker.setDescription(p.getDescription());
        List<Picker> childs = new ArrayList<>();
        for (Picker pick : p.getChildren()) {
            childs.add( Picker.create(pick.getId(), pick.getName(), null, pick.getDescription(), tempPicker));
        }

        tempPicker.setChildren(childs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker);

        // event and dataelement are not used for the picking itself; they are passed back
        // unchanged in every result.
        String type = getIntent().getStringExtra("type");
        String eventId = getIntent().getStringExtra("event");
        String dataElement = getIntent().getStringExtra("dataelement");

        // Decides single mode (return on the first tap) or multiple mode (select-all box plus a
        // save bar).
        FormEntityFilterImage.TypePicker typePicker = FormEntityFilterImage.TypePicker.fromString(type);

        // Counted before any view exists: for example, 2 of 5 children preselected gives count 2
        // and a label built from 2 and 5.
        picker = new ArrayList<>(tempPicker.getChildren());
        for (Picker p : picker) {
            if (p.isSelected()) count++;
        }

        setupToolbar2(getString(R.string.label_select_image_picker, tempPicker.getDescription()));

        cbAll = (CheckBox)findViewById(R.id.cb_image_picker);
        cbAll.setText(getString(R.string.label_select_count, count, tempPicker.getChildren().size()));
        cbAll.setVisibility(typePicker == FormEntityFilterImage.TypePicker.MULTIPLE ? View.VISIBLE : View.GONE);
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets every child to the new checkbox state and sets count to the total or to 0.
                // It then reloads the full list, which also drops any active search filter from
                // the adapter.
                boolean isChecked = cbAll.isChecked();
                if (isChecked){

                    for (Picker p : tempPicker.getChildren()){
                       p.setSelected(true);
                    }

                    count = tempPicker.getChildren().size();
                    cbAll.setText(getString(R.string.label_select_count, count, tempPicker.getChildren().size()));
                    // layoutSave is looked up further down in onCreate. This listener runs only on
                    // a click, after onCreate has finished, so layoutSave is set by then.
                    layoutSave.setVisibility(View.VISIBLE);
                } else {

                    for (Picker p : tempPicker.getChildren()){
                        p.setSelected(false);
                    }

                    count = 0;
                    cbAll.setText(getString(R.string.label_select_count, count, tempPicker.getChildren().size()));
                    layoutSave.setVisibility(View.GONE);
                }

                picker= new ArrayList<>(tempPicker.getChildren());
                adapter.setPickers(picker);
            }
        });

        RecyclerView rvPicker = (RecyclerView)findViewById(R.id.rc_image_picker);
        rvPicker.setHasFixedSize(true);
        rvPicker.setLayoutManager(new GridLayoutManager(this,2));
        adapter = new PickerImageAdapter(picker, typePicker,"select");
        rvPicker.setAdapter(adapter);
        adapter.setOnImagePickerSelected(new PickerImageAdapter.setOnImagePickerSelected() {
            @Override
            public void onSelected(Picker picker) {

                // Finds the matching child by equals, puts the adapter's object in its place, and
                // moves count by one according to the new selected state. If no child matches,
                // count is left unchanged.
                for (int i = 0; i < tempPicker.getChildren().size(); i++){
                    if (tempPicker.getChildren().get(i).equals(picker)){
                        tempPicker.getChildren().set(i, picker);

                        if (picker.isSelected())
                            count++;
                        else
                            count--;

                        break;
                    }
                }

                cbAll.setText(getString(R.string.label_select_count, count, tempPicker.getChildren().size()));
                if (typePicker == FormEntityFilterImage.TypePicker.MULTIPLE) {
                    // The select-all box mirrors whether every child is selected: count 5 of 5
                    // checks it, and 4 of 5 unchecks it. The save bar shows while at least one
                    // child is selected.
                    cbAll.setChecked(count != tempPicker.getChildren().size() ? false : true);
                    layoutSave.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                } else {
                    // In single mode the activity returns at once. RESULT_ID gets the second
                    // "="-separated piece of the id, so "k=42" yields "42", and RESULT_IMG gets
                    // the description.
                    String [] id = picker.getId().split("=");
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra(RESULT_ID, id[1]);
                    resultIntent.putExtra(RESULT_IMG, picker.getDescription());
                    resultIntent.putExtra(RESULT_EVENT, eventId);
                    resultIntent.putExtra(RESULT_DATAELEMENT, dataElement);
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                }
            }
        });

        layoutSave = (LinearLayout) findViewById(R.id.layout_save_image_picker);
        findViewById(R.id.tx_cancel_image_picker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel finishes without calling setResult.
                finish();
            }
        });

        findViewById(R.id.tx_save_image_picker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Joins the second "="-separated id piece and the description of each selected
                // child with commas, then cuts the trailing comma, so ids "a=1" and "b=3" give
                // "1,3". With count 0 a toast is shown instead.
                if (count > 0){
                    StringBuilder strId = new StringBuilder();
                    StringBuilder strValue = new StringBuilder();
                    for (Picker p : tempPicker.getChildren()){
                        if (p.isSelected()) {
                            String id[] = p.getId().split("=");
                            strId.append(id[1]);
                            strId.append(",");

                            strValue.append(p.getDescription());
                            strValue.append(",");
                        }
                    }

                    Intent resultIntent = new Intent();
                    resultIntent.putExtra(RESULT_ID, strId.toString().substring(0,strId.length()-1));
                    resultIntent.putExtra(RESULT_IMG, strValue.toString().substring(0,strValue.length()-1));
                    resultIntent.putExtra(RESULT_EVENT, eventId);
                    resultIntent.putExtra(RESULT_DATAELEMENT, dataElement);

                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                } else {
                    Toast.makeText(ImagePickerActivity.this, R.string.nothing_selected, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ao_search_farmer, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search_farmer).getActionView();
        // Both submitting and every text change re-filter the grid. Returning false leaves the
        // SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchPicker(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchPicker(newText);
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Kept across a configuration change because the recreated activity reads tempPicker again
        // in onCreate.
        if (!isChangingConfigurations()) tempPicker = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow is routed through onBackPressed.
        if (id == android.R.id.home){
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
