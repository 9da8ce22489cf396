/*
 * Lets the user pick a file with the system picker and records its URI as the report database.
 * newConnection launches the picker. onActivityResult hands the chosen URI string to
 * GenerateReportDbHelper and saves it in preferences under "genReportDB". onCreate inflates the
 * layout, binds the views and sets up the SQL list with SQLAdapter.
 */
package com.quatalia.farmxtension.ui.generate_report;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.GenerateReportDbHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.ui.base.BaseActivity;

public class GenerateReportActivity extends BaseActivity {

    @BindView(R.id.txt_database)
    AppCompatTextView txtDatabase;
    @BindView(R.id.ic_connection)
    AppCompatImageView icConnection;
    @BindView(R.id.lst_sql)
    RecyclerView lstSQL;

    @OnClick(R.id.act_new_connection)
    void newConnection() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE offers only files that can be opened as a
        // stream. Request code 123 must match the check in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/octet-stream");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 123);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick for request 123 with a non-null result is handled, so a cancelled
        // picker changes nothing.
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            Uri u = data.getData();
            GenerateReportDbHelper.getInstance(String.valueOf(u));

            // The same URI string given to GenerateReportDbHelper is kept under "genReportDB".
            PreferencesHelper.getInstance().put("genReportDB", String.valueOf(data.getData()));
            Log.e("REPORTDB", "URI: " + u);

        }
    }

    @OnClick(R.id.act_add_sql)
    void loadSQL() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_report);
        // Binding looks views up in the content set just above, so it must come after
        // setContentView.
        ButterKnife.bind(this);
        setupToolbar2("Generate Report");

        lstSQL.setHasFixedSize(true);
        lstSQL.setLayoutManager(new LinearLayoutManager(this));
        lstSQL.setAdapter(new SQLAdapter());
    }
}
