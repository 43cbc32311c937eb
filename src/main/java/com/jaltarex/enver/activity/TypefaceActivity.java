/*
 * Lists a default typeface entry followed by every font asset whose name contains .ttf under the
 * fonts folder. Tapping a row saves that row's position as the chosen typeface and closes the
 * screen. getTypefaceList fills the shared list before the adapter is created, so position 0 is
 * the default and each later position is a font in asset-listing order.
 */
package com.jaltarex.enver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.adapter.TypefaceAdapter;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.constant.ActivityResultStatus;
import com.jaltarex.enver.utils.SPUtil;
import com.jaltarex.enver.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TypefaceActivity extends BaseActivity {

    private ImageView back;
    private RecyclerView recyclerView;

    private TypefaceAdapter adapter;

    /**
     * Final, so the adapter and this screen always hold the same list object.
     */
    private final List<String> data = new ArrayList<>();
    private TextView title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_typeface);
        initView();
        initData();
        initListener();
    }

    @Override
    public void setView() {
        super.setView();
    }

    @Override
    public void onResume() {
        super.onResume();
        setView();
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.iv_titlebar_left);
        recyclerView = (RecyclerView) findViewById(R.id.recycle);
        title = findViewById(R.id.tv_title);
        title.setText(mContext.getString(R.string.typeface_set));

    }

    private void initData() {
        // Filled first so the adapter starts with the complete list.
        getTypefaceList();
        adapter = new TypefaceAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter.setMyOnClickListener(new TypefaceAdapter.MyOnClickListener() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent();
                // Saves the row index rather than the name. Index 0 is the default entry that
                // getTypefaceList adds first.
                SPUtil.getInstance().saveTypeface(position);
                // No extras are sent.
                setResult(ActivityResultStatus.SELECT_TYPEFACE, intent);
                finish();
            }
        });

    }

    public void getTypefaceList() {
        data.add(mContext.getString(R.string.default_typeface));
        for(String name : Utils.getAllAssetsList(mContext, "fonts")){
            // Asset names without .ttf are skipped. For example, "Serif.ttf" is listed as "Serif".
            if(name.contains(".ttf")){
                // drop the ".ttf" extension
                String entryName = name.substring(0, name.length() - 4);
                data.add(entryName);
            }
        }

    }
}
