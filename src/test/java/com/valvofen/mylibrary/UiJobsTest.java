package com.valvofen.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.valvofen.mylibrary.base.BaseBindingQuickAdapter;
import com.valvofen.mylibrary.constants.Constants;
import com.valvofen.mylibrary.constants.Initer;
import com.valvofen.mylibrary.constants.TextConstants;
import com.valvofen.mylibrary.databinding.ItemLayoutBinding;
import com.valvofen.mylibrary.material_design.widget.CustomFloatingActionButton;
import com.valvofen.mylibrary.utils.NetWorkStatusChecker;
import com.valvofen.mylibrary.utils.ToastUtil;
import com.valvofen.mylibrary.utils.UiThreadUtil;
import com.valvofen.mylibrary.utils.text_style.TypeFaceUtil;
import com.valvofen.mylibrary.widgets.CustomOptimizeYNestedScrollView;
import com.valvofen.mylibrary.widgets.CustomTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Library jobs the app starts from its Application and screens: init, toasts, fonts, UI thread,
 * network check, binding adapter and the widgets its layouts name.
 */
@RunWith(RobolectricTestRunner.class)
public class UiJobsTest {
    private Application app;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        Constants.ctx = null;
        Constants.appCtx = null;
        Constants.assetManager = null;
        Constants.isDebugApp = false;
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.tv_toast_txt)).getText().toString();
    }

    @Test
    public void initFillsTheLibrarysContexts() {
        Initer.init((Context) app);
        assertSame(app, Constants.appCtx);
        assertNull(Constants.ctx);
        assertNotNull(Constants.assetManager);
        Initer.init(activity);
        assertSame(activity, Constants.ctx);
    }

    @Test
    public void toasts() {
        ToastUtil.toast("lost");
        idle();
        assertEquals("no context yet: nothing shown", 0, ShadowToast.shownToastCount());

        Initer.init((Context) app);
        ToastUtil.toast("hello");
        idle();
        assertEquals("hello", latestToastText());

        ToastUtil.longToast("long");
        idle();
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        ToastUtil.toastError(new IllegalStateException("boom"));
        idle();
        assertEquals("err:boom", latestToastText());

        ToastUtil.debugToast("debug only");
        idle();
        assertEquals("err:boom", latestToastText());
        Constants.isDebugApp = true;
        ToastUtil.debugToast("debug only");
        idle();
        assertEquals("debug only", latestToastText());

        Initer.init(activity);
        ToastUtil.toastErr("bad");
        idle();
        View view = ShadowToast.getLatestToast().getView();
        assertEquals("bad", latestToastText());
        assertEquals(View.VISIBLE, view.findViewById(R.id.img_ic).getVisibility());
    }

    @Test
    public void fontsFromAssets() {
        assertNull("no asset manager before init", TypeFaceUtil.findMatchedFontFamily("Roboto-Medium"));
        Initer.init((Context) app);
        assertNotNull(TypeFaceUtil.findMatchedFontFamily("Roboto-Medium"));
        assertNotNull(TypeFaceUtil.findMatchedFontFamily("pingfang_regular", Typeface.BOLD));
        assertNull(TypeFaceUtil.findMatchedFontFamily("no_such_font"));
        assertNull(TypeFaceUtil.findMatchedFontFamily(""));

        TypeFaceUtil.changeAppTypeface(app);
        assertTrue(ViewPump.get().interceptors().get(0) instanceof CalligraphyInterceptor);
        View toastView = LayoutInflater.from(ViewPumpContextWrapper.wrap(activity)).inflate(R.layout.toast_center, null);
        TextView tv = toastView.findViewById(R.id.tv_toast_txt);
        // Robolectric hands activities the Application's base context, which MyApplication wraps in ViewPump,
        // so the system face comes from a view made without inflating
        TextView plain = new TextView(activity);
        assertSame("the default font from assets", TypefaceUtils.load(app.getAssets(), TextConstants.SEL_FONT), tv.getTypeface());
        assertNotSame("the default font replaces the system one", plain.getTypeface(), tv.getTypeface());
    }

    @Test
    public void runOnUiThread() throws Exception {
        List<String> ran = new ArrayList<>();
        UiThreadUtil.runOnUiThread(app, () -> ran.add("main:" + (Looper.myLooper() == Looper.getMainLooper())));
        assertEquals("on the main thread it runs at once", 1, ran.size());
        Thread worker = new Thread(() -> UiThreadUtil.runOnUiThread(app, () -> ran.add("posted:" + (Looper.myLooper() == Looper.getMainLooper()))));
        worker.start();
        worker.join();
        assertEquals(1, ran.size());
        idle();
        assertEquals(Arrays.asList("main:true", "posted:true"), ran);
        UiThreadUtil.runOnUiThread(activity, () -> ran.add("activity"));
        assertEquals("activity", ran.get(2));
    }

    @Test
    public void networkCheckOnlyToasts() {
        Initer.init(activity);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        NetWorkStatusChecker.checkNetWorkBeforeDoAnything(activity);
        idle();
        assertEquals(app.getString(R.string.chk_network_hint), latestToastText());

        Constants.isDebugApp = true;
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetWorkStatusChecker.checkNetWorkBeforeDoAnything(activity);
        idle();
        assertTrue(latestToastText().startsWith("当前有网络:"));
    }

    static class RowAdapter extends BaseBindingQuickAdapter<String, ItemLayoutBinding> {
        @Override
        public ItemLayoutBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            return ItemLayoutBinding.inflate(layoutInflater, viewGroup, false);
        }

        @Override
        protected void convert(BaseBindingHolder holder, String item) {
            ItemLayoutBinding binding = holder.getViewBinding();
            binding.textView.setText(item);
        }
    }

    @Test
    public void bindingAdapterBindsRows() {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        RowAdapter adapter = new RowAdapter();
        rv.setAdapter(adapter);
        adapter.setList(Arrays.asList("first", "second"));
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        assertEquals(2, rv.getChildCount());
        BaseBindingQuickAdapter.BaseBindingHolder holder = (BaseBindingQuickAdapter.BaseBindingHolder) rv.findViewHolderForAdapterPosition(1);
        ItemLayoutBinding binding = holder.getViewBinding();
        assertEquals("second", binding.textView.getText().toString());
    }

    @Test
    public void customTextViewAppliesItsAttributes() {
        Initer.init((Context) app);
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.customText, "42 kWh")
                .addAttribute(R.attr.customTextSize, "30px")
                .addAttribute(R.attr.customTextColor, "#ff0000")
                .addAttribute(R.attr.customFontFamily, "Roboto-Medium")
                .build();
        CustomTextView tv = new CustomTextView(activity, attrs);
        assertEquals("42 kWh", tv.getText().toString());
        assertEquals(30f, tv.getTextSize(), 0f);
        assertEquals(Color.RED, tv.getCurrentTextColor());
        assertNotNull(tv.getTypeface());

        CustomTextView gradient = new CustomTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useVerticalGradient, "true").build());
        assertNull(gradient.getPaint().getShader());
        gradient.layout(0, 0, 100, 40);
        assertNotNull("the gradient is set once the size is known", gradient.getPaint().getShader());
    }

    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    private static boolean intercepts(NestedScrollView scroll, float toX, float toY) {
        scroll.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        return scroll.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, toX, toY));
    }

    @Test
    public void nestedScrollViewLetsHorizontalDragsThrough() {
        LinearLayout root = new LinearLayout(activity);
        NestedScrollView plain = new NestedScrollView(activity);
        CustomOptimizeYNestedScrollView custom = new CustomOptimizeYNestedScrollView(activity);
        for (NestedScrollView scroll : new NestedScrollView[]{plain, custom}) {
            View tall = new View(activity);
            tall.setMinimumHeight(3000);
            scroll.addView(tall);
            root.addView(scroll, new LinearLayout.LayoutParams(300, 300));
        }
        activity.setContentView(root);
        idle();
        assertTrue("a plain scroll view takes a mostly sideways drag", intercepts(plain, 160, 120));
        assertFalse("this one leaves it to the child", intercepts(custom, 160, 120));
        assertTrue("vertical drags still scroll", intercepts(custom, 105, 200));
    }

    @Test
    public void draggableFabMovesOnDragAndClicksOnTap() {
        Context themed = new ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        CustomFloatingActionButton fab = new CustomFloatingActionButton(themed,
                Robolectric.buildAttributeSet().addAttribute(R.attr.ifDraggable, "true").build());
        FrameLayout root = new FrameLayout(themed);
        root.addView(fab, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        int[] clicks = {0};
        fab.setOnClickListener(v -> clicks[0]++);

        fab.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50));
        fab.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 52, 53));
        assertEquals("a tap clicks", 1, clicks[0]);

        fab.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50));
        fab.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 250, 150));
        fab.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 250, 150));
        idle();
        assertEquals("a drag does not click", 1, clicks[0]);
        assertEquals(200f, fab.getX(), 0.5f);
        assertEquals(100f, fab.getY(), 0.5f);
    }
}
