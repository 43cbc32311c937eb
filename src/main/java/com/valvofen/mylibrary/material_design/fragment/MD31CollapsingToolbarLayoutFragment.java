/*
 * Builds a collapsing app bar screen. The CollapsingToolbarLayout gets an empty title, the
 * AppBarLayout starts expanded, and an image view is filled with a picture parsed at runtime from
 * a raw SVG resource. The fragment also registers itself as the static back-press handler, and
 * back presses navigate up.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.Navigation;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.bugly.crashreport.BuglyLog;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.utils.MyStringUtils;

public class MD31CollapsingToolbarLayoutFragment extends MDBaseFragment implements View.OnClickListener, Contract.OnBackPressedListener{
    /**
     * Static and shared by all instances; initListeners writes the newest fragment into it.
     */
    public static Contract.OnBackPressedListener onBackPressedListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_md31_collapsing_toolbar_layout, container, false);// InflaterParams 和 rootViewGroup
        CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
        // An empty string keeps the collapsing layout from drawing any title text, whether
        // expanded or collapsed.
        collapsingToolbar.setTitle("");
        AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
        appBarLayout.setExpanded(true);
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        initListeners();

        try {
            // drawable
            AppCompatImageView imageView = rootView.findViewById(R.id.dragme);
            // getFromResource parses the raw resource each time the view is created;
            // renderToPicture records it as a Picture, which PictureDrawable then draws.
            SVG svg = SVG.getFromResource(getContext(), R.raw.drag_vertical);
            imageView.setImageDrawable(new PictureDrawable(svg.renderToPicture()));
        } catch (SVGParseException e) {
            e.printStackTrace();
            BuglyLog.e("errMsg:", MyStringUtils.ofNullable(e.getMessage()));
        }

        return rootView;
    }

    public void setOnBackPressedListener(Contract.OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (onCurFragmentChangedListener != null) {
            // Reports "MD31CollapsingToolbarLayoutFragment" to the listener inherited from
            // MDBaseFragment, if one is set.
            onCurFragmentChangedListener.onThisFragmentToDo("MD31CollapsingToolbarLayoutFragment");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    public void initViews() {

    }

    public void initListeners() {
        setOnBackPressedListener(this);
    }

    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onThisFragmentBackPressToDo() {
        // requireView throws once the view is gone, so this only works while the fragment's view
        // exists.
        Navigation.findNavController(requireView()).navigateUp();// 返回上一个页面
    }
}
