/*
 * Lists the languages from Utils.getLanguageList; tapping one saves its position and closes with
 * the SELECT_LANGUAGE result code. The back button closes without setting a result.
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
import com.jaltarex.enver.adapter.LanguageAdapter;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.constant.ActivityResultStatus;
import com.jaltarex.enver.utils.SPUtil;
import com.jaltarex.enver.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private ImageView back;
    private LanguageAdapter adapter;
    /**
     * Replaced in initData by the list from Utils.getLanguageList, so click positions index into
     * that list.
     */
    private List<String> data = new ArrayList<>();
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarFullTransparent(mContext, Utils.getColor(mContext,
                R.color.navigation_bar_gray));
        setContentView(R.layout.activity_language);
        // initView must come before initData, which attaches the adapter to the recycler view, and
        // initData before initListener, which needs that adapter.
        initView();
        initData();
        initListener();
    }


    @Override
    public void setView() {
        super.setView();
    }

    /**
     * setView runs again each time the screen returns to the foreground, not only at creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        setView();
    }

    private void initView() {
        back = findViewById(R.id.iv_titlebar_left);
        recyclerView = findViewById(R.id.recycle);
        title = findViewById(R.id.tv_title);
        title.setText(mContext.getString(R.string.language_set));
    }

    private void initData() {
        data = Utils.getLanguageList(mContext);
        adapter = new LanguageAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setMyOnClickListener(new LanguageAdapter.MyOnClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent();
                // The saved value is the list position, so it only stays meaningful while
                // Utils.getLanguageList keeps its order. The empty result intent tells the caller
                // that a language was picked.
                SPUtil.getInstance().saveLanguage(position);
                setResult(ActivityResultStatus.SELECT_LANGUAGE, intent);
                finish();
            }
        });
    }
}
