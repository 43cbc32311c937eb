/*
 * Shows a SearchView whose query listener takes both submit and text-change events, plus the
 * shared back wiring. onCreateView inflates the layout, stores the SearchView and its listener,
 * and calls initListeners to put this instance in the static back listener. onResume reports the
 * class name to the inherited listener when one is set, and onThisFragmentBackPressToDo navigates
 * up.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.navigation.Navigation;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;

public class MD18SearchViewFragment extends MDBaseFragment implements View.OnClickListener
        , Contract.OnBackPressedListener {
    public static Contract.OnBackPressedListener onBackPressedListener;

    /**
     * Reassigned in each onCreateView, so after the view is recreated it points at the new
     * SearchView.
     */
    private SearchView searchView;

    public MD18SearchViewFragment() {
        
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_md18_search_view, container, false);

        // 初始化 SearchView
        searchView = view.findViewById(R.id.searchView);
        // Returning true from both callbacks tells the SearchView the listener handled the event.
        // On submit it skips its default search action, and on text change it does not show
        // suggestions.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // 处理搜索提交
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // 处理文本变化
                return true;
            }
        });

        initListeners();
        return view;
    }

    public void initData() {

    }

    public void initViews() {

    }

    @Override
    public void onClick(View v) {

    }
    public void setOnBackPressedListener(Contract.OnBackPressedListener onBackPressedListener) {
        MD18SearchViewFragment.onBackPressedListener = onBackPressedListener;
    }
    @Override
    public void onResume() {
        super.onResume();
        if(onCurFragmentChangedListener != null){
            onCurFragmentChangedListener.onThisFragmentToDo(MD18SearchViewFragment.class.getSimpleName());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void initListeners() {
        setOnBackPressedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onThisFragmentBackPressToDo() {
        // requireView throws once the view is destroyed, so this must only run while the fragment
        // has a view.
        Navigation.findNavController(requireView()).navigateUp();
    }
}
