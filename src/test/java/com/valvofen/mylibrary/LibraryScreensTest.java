package com.valvofen.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PictureDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.slider.Slider;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.mapbox.maps.MapView;
import com.valvofen.mylibrary.adapter.CommonPhotoAdapter;
import com.valvofen.mylibrary.material_design.fragment.TabFragment;
import com.valvofen.mylibrary.models.CarManageBean;
import com.valvofen.mylibrary.material_design.widget.CustomSpinnerWidget;
import com.valvofen.mylibrary.material_design.widget.CustomVideoWidget;
import com.valvofen.mylibrary.material_design.widget.CustomTabLayout;
import com.valvofen.mylibrary.view.activity.MapBoxActivity;
import com.valvofen.mylibrary.view.activity.MaterialDesignActivity;
import com.valvofen.mylibrary.material_design.widget.CustomPhotoWidget;
import com.valvofen.mylibrary.widgets.BackDialog;
import com.valvofen.mylibrary.widgets.ConfirmDialog;
import com.valvofen.mylibrary.widgets.DateTimePickerDialogFragment;
import com.valvofen.mylibrary.widgets.PreviewDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The library's own program: the demo host MaterialDesignActivity, each demo screen opened from
 * its drawer, and the widgets and dialogs those screens use.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {
    private MaterialDesignActivity host;

    @Before
    public void setUp() {
        // the demo media URLs point at a loopback port nothing listens on
        System.setProperty("enver.media.url", "http://127.0.0.1:9");
        host = Robolectric.buildActivity(MaterialDesignActivity.class).setup().get();
        idle(100);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Opens a demo the way a user does: its entry in the host's drawer.
     */
    private Fragment open(int destinationId) {
        NavigationView navigationView = host.findViewById(R.id.navigation_view);
        navigationView.getMenu().performIdentifierAction(destinationId, 0);
        idle(100);
        NavHostFragment navHost = (NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.tv_toast_txt)).getText().toString();
    }

    /**
     * PictureSelector ignores an open within 800 ms (wall clock) of the previous one.
     */
    private static void pause() {
        try {
            Thread.sleep(900);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Idles the main looper until the widget's background work shows its result (10 s at most).
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(50);
        }
    }

    /**
     * The file behind a MediaStore entry.
     */
    private String mediaFile(Uri entry) {
        try (Cursor c = host.getContentResolver().query(entry, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(c.moveToFirst());
            return c.getString(0);
        }
    }

    private <T extends View> T view(int id) {
        return host.findViewById(id);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void drawerOpensTheDemosAndBackGoesUp() {
        assertEquals("MD03FloatingActionButtonFragment", host.curFragmentName);
        open(R.id.MD05TextInputLayoutFragment);
        assertEquals("MD05TextInputLayoutFragment", host.getTitle().toString());
        open(R.id.MD09CardViewFragment);
        assertEquals("MD09CardViewFragment", host.curFragmentName);

        host.onBackPressed();
        idle(100);
        assertEquals("MD05TextInputLayoutFragment", host.curFragmentName);
        assertEquals("This is an error", ((TextInputLayout) view(R.id.ti1)).getError().toString());
        host.onBackPressed();
        idle(100);
        assertEquals("MD03FloatingActionButtonFragment", host.curFragmentName);
        assertFalse(host.isFinishing());
        host.onBackPressed();
        assertTrue("back on the first demo closes the host", host.isFinishing());
    }

    @Test
    public void buttonsAndTogglesAnswerTheirClicks() {
        view(R.id.fab).performClick();
        idle(10);
        assertEquals("fab!", toastText());

        open(R.id.MD06BottomNavigationViewFragment);
        BottomNavigationView bottomNavigation = view(R.id.bottom_navigation);
        bottomNavigation.setSelectedItemId(R.id.menu_item_2);
        idle(10);
        assertEquals("2", toastText());
        assertEquals(R.id.menu_item_2, bottomNavigation.getSelectedItemId());

        open(R.id.MD13SwitchFragment);
        view(R.id.switch_button).performClick();
        idle(10);
        assertEquals("Switch 被打开", toastText());

        open(R.id.MD14RatingBarFragment);
        ((RatingBar) view(R.id.ratingBar)).setRating(3);
        idle(10);
        assertEquals("Rating: 3.0", toastText());

        open(R.id.MD26CheckBoxFragment);
        view(R.id.checkbox).performClick();
        idle(10);
        assertEquals("checked", toastText());

        open(R.id.MD27RadioButtonFragment);
        CompoundButton radio1 = view(R.id.radioButton1);
        CompoundButton radio2 = view(R.id.radioButton2);
        radio1.performClick();
        radio2.performClick();
        assertFalse(radio1.isChecked());
        assertTrue(radio2.isChecked());

        open(R.id.MD28SliderFragment);
        ((Slider) view(R.id.slider)).setValue(0.5f);
        idle(10);
        assertEquals("Slider值: 0.5", toastText());
    }

    @Test
    public void displayScreensShowTheirContent() {
        open(R.id.MD09CardViewFragment);
        ViewGroup card = view(R.id.cardView);
        assertEquals("Card Title", text(card.findViewById(R.id.titleTextView)));
        assertEquals("Card Content", text(card.findViewById(R.id.contentTextView)));

        open(R.id.MD31CollapsingToolbarLayoutFragment);
        assertTrue("the SVG is rendered", ((android.widget.ImageView) view(R.id.dragme)).getDrawable() instanceof PictureDrawable);

        open(R.id.MD18SearchViewFragment);
        assertNotNull(view(R.id.searchView));

        open(R.id.MD20SlidingPaneLayoutFragment);
        SlidingPaneLayout pane = view(R.id.sliding_pane_layout);
        assertTrue("list and detail do not both fit: the detail slides over the list", pane.isSlideable());
        assertFalse(pane.isOpen());
        assertTrue(pane.openPane());

        open(R.id.MD04TabLayoutFragment);
        TabLayout tabs = view(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Tab3", tabs.getTabAt(2).getText().toString());
        // the selected page is labelled with its number; Tab1 -> Tab3 reaches a page not built yet
        androidx.viewpager.widget.ViewPager pager = view(R.id.view_pager);
        tabs.getTabAt(2).view.performClick();
        idle(100);
        assertEquals(2, pager.getCurrentItem());
        TabFragment page3 = (TabFragment) ((CustomTabLayout) view(R.id.custom_tab_layout)).getPagerAdapter().getFragments().get(2);
        assertEquals("03", text(page3.viewBinding.findViewById(R.id.tv_number)));
        tabs.getTabAt(1).select();
        idle(100);
        assertEquals(1, pager.getCurrentItem());
        TabFragment page = (TabFragment) ((CustomTabLayout) view(R.id.custom_tab_layout)).getPagerAdapter().getFragments().get(1);
        assertEquals("02", text(page.viewBinding.findViewById(R.id.tv_number)));
    }

    @Test
    public void sheetSnackbarAndDialogShow() {
        Fragment md10 = open(R.id.MD10BottomSheetFragment);
        view(R.id.show_bottom_sheet_button).performClick();
        idle(100);
        boolean sheetShown = false;
        for (Fragment f : md10.getParentFragmentManager().getFragments()) {
            sheetShown |= f instanceof BottomSheetDialogFragment && ((BottomSheetDialogFragment) f).getDialog().isShowing();
        }
        assertTrue(sheetShown);

        open(R.id.MD15SnackBarFragment);
        ViewGroup snackParent = view(R.id.fragment_layout);
        View snackbarView = findSnackbar(snackParent.getRootView());
        assertNotNull("the snackbar is shown", snackbarView);
        assertEquals("Your message", text(snackbarView.findViewById(com.google.android.material.R.id.snackbar_text)));

        open(R.id.MD16DialogFragment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertFalse(dialog.isShowing());
    }

    private static View findSnackbar(View v) {
        if (v instanceof Snackbar.SnackbarLayout) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findSnackbar(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void progressHidesAndSeekBarRuns() {
        open(R.id.MD11ProgressBarFragment);
        ProgressBar progressBar = view(R.id.progressBar);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        idle(3000);
        assertEquals(View.GONE, progressBar.getVisibility());

        open(R.id.MD12SeekBarFragment);
        view(R.id.btn_begin).performClick();
        idle(5050);
        int halfway = ((SeekBar) view(R.id.seekBar)).getProgress();
        assertTrue("halfway: " + halfway, halfway > 30 && halfway < 70);
        idle(7000);
        assertEquals(100, ((SeekBar) view(R.id.seekBar)).getProgress());
        assertEquals("Progress: 100", text(view(R.id.progressTextView)));
    }

    @Test
    public void swipeRefreshAndLoadMore() {
        open(R.id.MD19SwipeRefreshLayoutFragment);
        SwipeRefreshLayout swipe = view(R.id.swipeRefreshLayout);
        RecyclerView list = view(R.id.recyclerView);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("02", text(list.getChildAt(1).findViewById(R.id.tv_number)));

        // pull down: the spinner shows (Robolectric ends no view animation, so the spinner's
        // end-of-animation refresh callback is not reached here)
        float x = list.getWidth() / 2f;
        drag(swipe, x, 20, 600);
        idle(100);
        assertTrue("refreshing after the pull", swipe.isRefreshing());

        // drag up to the end of the list: load more
        for (int i = 0; i < 3; i++) {
            drag(list, x, 400, 0);
            idle(1000);
        }
        assertEquals("loadMoreData   ", toastText());
        idle(1100);
        assertFalse(swipe.isRefreshing());
    }

    /**
     * A finger drag from y0 to y1 in 20 steps of 16 ms, speeding up.
     */
    private static void drag(View v, float x, float y0, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= 20; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i * i / 400f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * 21, MotionEvent.ACTION_UP, x, y1, 0));
    }

    @Test
    public void buttonTextFieldAndList() {
        open(R.id.MD21Button_TextField_ListFragment);
        Button button = view(R.id.button);
        assertEquals("\"这是一个新的标题\"-已处理", button.getText().toString());
        button.performClick();
        idle(10);
        assertEquals("输入不能为空", toastText());

        ((TextView) view(R.id.edit_text)).setText("first row");
        button.performClick();
        idle(100);
        RecyclerView list = view(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("first row", text(list.getChildAt(0).findViewById(R.id.textView)));
    }

    @Test
    public void radioGroupAndSpinnerWidgets() {
        open(R.id.MD34RadioGroupFragment);
        view(R.id.rb_accept).performClick();
        idle(10);
        assertEquals("审批结果 :同意", toastText());
        view(R.id.rb_reject).performClick();
        idle(10);
        assertEquals("审批结果 :驳回", toastText());
        assertFalse(((CompoundButton) view(R.id.rb_accept)).isChecked());

        open(R.id.MD35SpinnerFragment);
        CustomSpinnerWidget widget = view(R.id.custom_widget);
        Spinner spinner = view(R.id.spinner);
        assertEquals("选择测试", text(view(R.id.tv_spinner_title)));
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals("未选择", spinner.getSelectedItem());
        idle(2100);
        assertEquals("filled back from the server value", "苏A12345", spinner.getSelectedItem());
        assertEquals("苏A12345", widget.getSpinnerValue());
        idle(2000);
        assertEquals("未选择", widget.getSpinnerValue());

        spinner.setSelection(1);
        idle(100);
        assertEquals("苏A12345", widget.getDataFromView().value);
        assertEquals(Integer.valueOf(1), widget.getDataFromView().position);

        // a pick from a filtered list gets that vehicle's own key id
        widget.setDataToView(CustomSpinnerWidget.SpinnerBean.builder().desc("车辆").ifShowFilter(true).position(0)
                .fieldName("carNum").fieldKeyId("carId").spinnerOptionObjList(java.util.Arrays.asList(
                        CarManageBean.builder().carNum("苏A12345").carId(1L).build(),
                        CarManageBean.builder().carNum("粤C-90213").carId(2L).build())).build());
        idle(100);
        ((TextView) view(R.id.spinner_filter)).setText("粤");
        spinner.setSelection(1);
        idle(100);
        assertEquals("粤C-90213", widget.getSpinnerValue());
        assertEquals("2", widget.getDataFromView().keyId);
    }

    @Test
    public void mapWidgetPicksAPositionOnTheMap() {
        open(R.id.MD36MapboxFragment);
        assertEquals("经度: 120.66666900", text(view(R.id.tv_lng)));
        assertEquals("修改定位", text(view(R.id.btn_chk_sel_pos)));
        view(R.id.btn_chk_sel_pos).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(MapBoxActivity.class.getName(), intent.getComponent().getClassName());

        MapBoxActivity map = Robolectric.buildActivity(MapBoxActivity.class, intent).setup().get();
        idle(3500);
        // drag the map away: the demo's check refuses a spot more than 10 m from the old one
        MapView mapView = map.findViewById(R.id.mapView);
        float cx = mapView.getWidth() / 2f, cy = mapView.getHeight() / 2f;
        panMap(mapView, cx, cy, -20);
        double lng = mapView.getMapboxMap().getCameraState().getCenter().longitude();
        assertTrue("moved east: " + lng, lng > 120.6667);
        map.findViewById(R.id.btn_confirm).performClick();
        idle(100);
        ConfirmDialog warning = (ConfirmDialog) map.getSupportFragmentManager().findFragmentByTag(ConfirmDialog.class.getName());
        assertNotNull(warning);
        assertTrue(text(warning.viewBinding.textView2).startsWith("当前农户工程定位与开发人员的定位不一致"));
        warning.viewBinding.btnSubmit.performClick();
        idle(100);
        assertFalse(map.isFinishing());

        // drag back to the old spot, then confirm
        panMap(mapView, cx, cy, 20);
        lng = mapView.getMapboxMap().getCameraState().getCenter().longitude();
        map.findViewById(R.id.btn_confirm).performClick();
        assertTrue(map.isFinishing());
        assertEquals(MapBoxActivity.RESULT_CODE_SUCCESS, shadowOf(map).getResultCode());

        shadowOf(host).receiveResult(intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        idle(10);
        assertEquals(String.format("经度: %.8f", lng), text(view(R.id.tv_lng)));
    }

    /** A finger pan across the map from (x, y) in 10 even sideways steps of `step` pixels. */
    private static void panMap(MapView mapView, float x, float y, float step) {
        mapView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        for (int i = 1; i <= 10; i++) mapView.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x + step * i, y));
        mapView.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x + step * 10, y));
    }

    @Test
    public void photoWidgetShowsPreviewsDeletesAndChoosesFromTheGallery() throws Exception {
        Fragment md32 = open(R.id.MD32PhotoFragment);
        RecyclerView rows = view(R.id.recyclerview_photo);
        assertEquals("选择测试照片(1-3张)", text(view(R.id.tv_photo_desc)));
        assertEquals("测试照片:2张", text(view(R.id.tv_photo_cnt)));
        assertEquals("02", text(rows.getChildAt(1).findViewById(R.id.tv_number)));

        rows.getChildAt(0).findViewById(R.id.btn_check).performClick();
        idle(100);
        PreviewDialog preview = (PreviewDialog) md32.getChildFragmentManager().findFragmentByTag(PreviewDialog.class.getName());
        assertEquals(View.VISIBLE, preview.viewBinding.ivPreview.getVisibility());
        preview.viewBinding.ivPreview.performClick();
        idle(100);
        assertNull(md32.getChildFragmentManager().findFragmentByTag(PreviewDialog.class.getName()));

        rows.getChildAt(0).findViewById(R.id.btn_del).performClick();
        idle(100);
        rows.getChildAt(0).findViewById(R.id.btn_del).performClick();
        idle(100);
        assertEquals("测试照片:0张", text(view(R.id.tv_photo_cnt)));
        CustomPhotoWidget widget = view(R.id.sel_photo1);
        assertNull("fewer photos than minCnt", widget.getDataFromView("photo_test1"));
        idle(10);
        assertEquals("请至少上传 1 张测试照片", toastText());

        pause();
        view(R.id.btn_sel_photo).performClick();
        Intent gallery = shadowOf(host).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());

        // the phone's gallery holds one small photo; PictureSelector lists it, the user ticks it and confirms
        ContentValues entry = new ContentValues();
        entry.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_test.png");
        entry.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        Uri uri = host.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, entry);
        Path photo = Paths.get(mediaFile(uri));
        Files.createDirectories(photo.getParent());
        try (OutputStream out = Files.newOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        entry.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE); // as the media scanner records it
        entry.put(MediaStore.MediaColumns.SIZE, Files.size(photo));
        entry.put(MediaStore.MediaColumns.WIDTH, 40);
        entry.put(MediaStore.MediaColumns.HEIGHT, 30);
        host.getContentResolver().update(uri, entry, null, null);
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, gallery).setup().get();
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.picture_recycler);
        await(() -> grid.getChildCount() == 2); // the camera tile and the photo
        pause(); // lets the gallery finish loading: its last page load cancels PictureSelector's running tasks
        idle(100);
        grid.getChildAt(1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        picker.findViewById(com.luck.picture.lib.R.id.picture_tv_ok).performClick();
        await(() -> text(view(R.id.tv_photo_cnt)).equals("测试照片:1张"));
        assertTrue(picker.isFinishing());
        assertEquals("01", text(rows.getChildAt(0).findViewById(R.id.tv_number)));
        String shown = ((CommonPhotoAdapter) rows.getAdapter()).getItem(0); // PictureSelector's compressed copy
        assertEquals(40, BitmapFactory.decodeFile(shown).getWidth());
    }

    @Test
    public void videoWidgetOpensTheAlbumAndTakesAVideoWithTheCamera() throws Exception {
        open(R.id.MD33VideoFragment);
        assertEquals("选择测试照片视频(时长不低于20秒)", text(view(R.id.tv_video_desc)));
        pause();
        view(R.id.btn_album_video).performClick();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        pause();
        view(R.id.btn_take_video).performClick();
        Intent picker = shadowOf(host).getNextStartedActivity();
        assertEquals(PictureSelectorCameraEmptyActivity.class.getName(), picker.getComponent().getClassName());

        // PictureSelector hands the recording to the phone's camera app, which the user allows
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.android.camera";
        cameraApp.activityInfo.name = "com.android.camera.VideoCamera";
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), cameraApp);
        PictureSelectorCameraEmptyActivity camera = Robolectric.buildActivity(PictureSelectorCameraEmptyActivity.class, picker).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());

        // the camera app records 21 s into the file of the MediaStore entry it was given
        String video = mediaFile(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        Files.createDirectories(Paths.get(video).getParent());
        Files.write(Paths.get(video), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "21000");
        ShadowMediaMetadataRetriever.addFrame(video, 1, Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888));
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent());
        assertTrue(camera.isFinishing());

        // the widget shows the first frame; its background compression gives up on these few bytes
        // (no width/height), so it keeps and reports the recorded file
        ImageView thumbnail = view(R.id.iv_video_img);
        await(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
        assertEquals(8, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());
        CustomVideoWidget widget = view(R.id.sel_video1);
        await(() -> view(R.id.group_pgb).getVisibility() == View.GONE);
        assertEquals(video, widget.getVideoPath());
    }

    @Test
    public void dateTimePickerAndBackDialog() {
        String[] picked = new String[1];
        DateTimePickerDialogFragment picker = new DateTimePickerDialogFragment(DateTimePickerDialogFragment.SEL_TIME_HMS_WAY_CLOCK, 0);
        picker.setTimeSelectedListener(time -> picked[0] = time);
        picker.show(host.getSupportFragmentManager(), "picker");
        idle(100);
        DatePickerDialog dateDialog = (DatePickerDialog) picker.getDialog();
        dateDialog.updateDate(2024, 1, 29);
        dateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        TimePickerDialog timeDialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timeDialog.updateTime(13, 45);
        timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(picked[0], picked[0].startsWith("2024-02-29 13:45:"));

        BackDialog back = new BackDialog();
        back.show(host.getSupportFragmentManager());
        idle(100);
        assertTrue(back.getDialog().isShowing());
        back.viewBinding.btnDismiss.performClick();
        idle(100);
        assertNull(host.getSupportFragmentManager().findFragmentByTag(BackDialog.class.getName()));
    }
}
