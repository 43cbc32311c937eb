package com.valvofen.mylibrary.view.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.base.BaseActivity;
import com.valvofen.mylibrary.base.BaseFragment;
import com.valvofen.mylibrary.base.EmptyPresenter;
import com.valvofen.mylibrary.base.EmptyView;
import com.valvofen.mylibrary.constants.Constants;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.material_design.fragment.MDBaseFragment;
import com.valvofen.mylibrary.utils.LogUtil;

/**
 * Material 演示页的宿主: NavHostFragment 承载 md_navigation 里的演示页, 侧边栏(menu_develop)打开各页,
 * 标题跟随页面上报的类名, 返回键交给当前页的静态 onBackPressedListener.
 */
public class MaterialDesignActivity extends BaseActivity<ViewBinding, EmptyPresenter> implements EmptyView {

    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private NavController navController;
    /**
     * 当前页面上报的类名
     */
    public String curFragmentName;

    @Override
    public ViewBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(R.layout.activity_material_design, null);
        return () -> root;
    }

    @Override
    public EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    public void initViews() {
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        Toolbar toolbar = findViewById(R.id.md_toolbar);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
    }

    @Override
    public void initData() {
        // 组件启用/禁用时换用的背景
        Constants.setGrayBg(R.color.setting_bar_gray);
        Constants.setBtnBg(R.color.navigation_bar_gray);
        Constants.setWhiteBgBalckStoke(R.drawable.shape_white_bg_black_stroke_radius);
    }

    @Override
    public void initListeners() {
        Contract.OnCurFragmentChangedListener onCurFragmentChangedListener = curFragmentName -> {
            this.curFragmentName = curFragmentName;
            setTitle(curFragmentName);
        };
        MDBaseFragment.setOnCurFragmentChangedListener(onCurFragmentChangedListener);
        BaseFragment.setOnCurFragmentChangedListener(onCurFragmentChangedListener);
        // 菜单项的 id 即导航图中演示页的 id
        navigationView.setNavigationItemSelectedListener(item -> {
            navController.navigate(item.getItemId());
            drawerLayout.closeDrawers();
            return true;
        });
    }

    @Override
    public void onDestroy() {
        MDBaseFragment.setOnCurFragmentChangedListener(null);
        BaseFragment.setOnCurFragmentChangedListener(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(navigationView)) {
            drawerLayout.closeDrawers();
            return;
        }
        // 起始页没有上一页, 由系统关闭宿主
        NavDestination destination = navController.getCurrentDestination();
        if (destination == null || destination.getId() == navController.getGraph().getStartDestination()) {
            super.onBackPressed();
            return;
        }
        Contract.OnBackPressedListener onBackPressedListener = getOnBackPressedListener(((FragmentNavigator.Destination) destination).getClassName());
        if (onBackPressedListener != null) {
            onBackPressedListener.onThisFragmentBackPressToDo();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 各演示页把自己存放在本类的静态字段 onBackPressedListener 中
     */
    private Contract.OnBackPressedListener getOnBackPressedListener(String fragmentClassName) {
        try {
            return (Contract.OnBackPressedListener) Class.forName(fragmentClassName).getField("onBackPressedListener").get(null);
        } catch (Exception e) {
            LogUtil.logError(e);
            return null;
        }
    }
}
