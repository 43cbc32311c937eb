/*
 * Holds process-wide state for the app and sets it up once in onCreate: the static context, the
 * main-thread handler and thread id, the theme mode, crash reporting, the HTTP client and fonts.
 * onCreate must run before static accessors such as getContext, getHandler or finishAll are used,
 * because it assigns the fields they return. Night mode is applied to AppCompat from the
 * "enverappdata" preferences and then copied into MyConstants.isDarkMode and
 * Constants.isDarkModeLib. Bean lists, the device type and a socket flag are kept here so screens
 * can share them through getters and setters. A crash handler writes the stack trace to external
 * storage, schedules a restart alarm and kills the process.
 */
package com.jaltarex.enver.application;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.jaltarex.enver.activity.SplashActivity;
import com.jaltarex.enver.constant.MyConstants;
import com.jaltarex.enver.enums.MyEnums;
import com.jaltarex.enver.p2p.bean.ABCBean;
import com.jaltarex.enver.p2p.bean.UidBean;
import com.jaltarex.enver.p2p.constant.P2PConstant;
import com.jaltarex.enver.utils.SPUtil;
import com.jaltarex.enver.utils.Utils;
import com.tencent.bugly.crashreport.CrashReport;
import com.valvofen.mylibrary.constants.Constants;
import com.valvofen.mylibrary.constants.Initer;
import com.valvofen.mylibrary.utils.AppUtils;
import com.valvofen.mylibrary.utils.LocaleUtil;
import com.valvofen.mylibrary.utils.TimeZoneUtil;
import com.valvofen.mylibrary.utils.text_style.TypeFaceUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Singleton application object; the static fields below live as long as the process and are shared
 * by every component.
 */
public class MyApplication extends Application {

	/**
	 * Set to this instance at the start of onCreate; null before that, so static callers must not
	 * run earlier.
	 */
	public static Context mContext;
	public static boolean isDebugApp = false;

	private SharedPreferences sharedPreferences;
	protected boolean isNeedCaughtExeption = true;
	private String packgeName;
	private String version;
	private int yuanVersion;
	private int fuVersion;
	private MyUncaughtExceptionHandler uncaughtExceptionHandler;
	String TAG = this.getClass().getSimpleName();

	//role type choose
	public volatile static MyEnums.ROLE_ENUM curRole;//用户选择的角色
	/**
	 * Filled only through addActivity; entries are not removed here, even after finishAllActivity
	 * finishes them.
	 */
	private List<Activity> activityList = new ArrayList<Activity>();

	private PendingIntent restartIntent;
	private static String path;
	private static int type;
	private static boolean isEndUser;

	public static String getPath() {
		return path;
	}

	public static void setPath(String path) {
		MyApplication.path = path;
	}

	public static int getType() {
		return MyApplication.type;
	}

	public static void setType(int type) {
		MyApplication.type = type;
	}

	public static boolean isEndUser() {
		return isEndUser;
	}

	public static void setIsEndUser(boolean isEndUser) {
		MyApplication.isEndUser = isEndUser;
	}

	public static boolean getIsShowBack() {
		return isShowBack;
	}

	public static void setIsShowBack(boolean isShowBack) {
		MyApplication.isShowBack = isShowBack;
	}

	/**
	 * Starts as true and keeps whatever setIsShowBack last stored; onCreate does not reset it.
	 */
	private static boolean isShowBack = true;

	/**
	 * Casts the static context back to this class, which holds because onCreate stores this
	 * instance in mContext.
	 */
	public static void finishAll() {
		((MyApplication) mContext).finishAllActivity();
	}

	/**
	 * Get application context object
	 * @return Context
	 */
	public static Context getContext(){
		return mContext;
	}
	
	private final Thread.UncaughtExceptionHandler mUncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
		@Override
		public void uncaughtException(Thread t, Throwable e) {
            restartAPP();
		}
	};

	//Id of the main thread
	private static int mainTid;
	
	/*
	  * 获取主线程id
	  */
	public static int getMainTid() {
		return mainTid;
	}

	/**
	 * Created in onCreate with the no-argument constructor, so it binds to the looper of the
	 * thread running onCreate and posted work runs there.
	 */
	private static Handler handler;

	public static Handler getHandler() {
		return handler;
	}

	public int getYuanVersion() {
		return yuanVersion;
	}

	public void setYuanVersion(int yuanVersion) {
		this.yuanVersion = yuanVersion;
	}

	public int getFuVersion() {
		return fuVersion;
	}

	public void setFuVersion(int fuVersion) {
		this.fuVersion = fuVersion;
	}
	
	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Public and replaceable through setUidBeanList, so setCleanUidBeanList clears whichever list
	 * is currently held, including one a caller passed in and still references.
	 */
	public List<UidBean> uidBeanList = new ArrayList<UidBean>();
	private boolean isCanSocketInUse = false;
	private String deviceType = P2PConstant.MONITOR;//设备类型。 默认监视器

	private List<ABCBean> abcBeanList = new ArrayList<ABCBean>();

	public List<UidBean> getUidBeanList() {
		return uidBeanList;
	}
	
	public void setUidBeanList(List<UidBean> uidBeanList) {
		this.uidBeanList = uidBeanList;
	}
	
	public void setCleanUidBeanList() {
		uidBeanList.clear();
	}

	public List<ABCBean> getAbcBeanList() {
		return abcBeanList;
	}

	public void setAbcBeanList(List<ABCBean> abcBeanList) {
		this.abcBeanList = abcBeanList;
	}

	public void setCleanAbcBeanList() {
		abcBeanList.clear();
	}


	@Override
	protected void attachBaseContext(Context base) {
		// Wrapping the base context lets ViewPump interceptors act on every view inflated from
		// this context.
		super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
	}

	/**
	 * Bugly
	 */
	private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before any library init so that code reached from Initer.init can already use
		// getContext.
		mContext = this;
		MyConstants.appCtx = this;

		//Initialize third-party libraries
		Initer.init(mContext);

		//Determine whether the current application is a debug or release version
		isDebugApp = AppUtils.isDebugApp(mContext);

		// Records the id of the thread running onCreate, the main thread, for later comparison
		// with Process.myTid().
		mainTid = android.os.Process.myTid();
		
		// Create Handler in main process.
		handler = new Handler();
		isEndUser = false;

		//获取应用包名
		packgeName = getPackageName();
		
		// Both version numbers start at zero on each launch until a setter stores real values.
		yuanVersion = 0;
		fuVersion = 0;
		
		//Bugly Initialization
		initBugly();
		
		//Initialize okhttp tools
		InitOkHttp();
		//Initialize Typeface object for setting Application fonts
		TypeFaceUtil.changeAppTypeface(MyApplication.this);
		SPUtil.getInstance().saveTypeface(8);//切换字库

		//Apply the saved theme mode preference, default is light mode
		sharedPreferences = getSharedPreferences("enverappdata", MODE_PRIVATE);
		// With no stored preference, allow_system defaults to true, so a first launch follows the
		// system night mode.
		boolean allow_system = sharedPreferences.getBoolean("allow_system", true);
		int darkMode = sharedPreferences.getInt("darkMode", AppCompatDelegate.MODE_NIGHT_NO);

			// Example: allow_system false with darkMode MODE_NIGHT_NO gives light; any other
			// stored value, MODE_NIGHT_YES included, gives dark.
			if(allow_system){
				AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
			}else{
				if(darkMode == AppCompatDelegate.MODE_NIGHT_NO ){
					AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
				}
				else{
					AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
				}
			}

		// Runs after setDefaultNightMode so the dark flags it computes match the mode just
		// applied.
		getDarkModeSettings();
		getScreenSize();
		getLocaleStatus();
	}

	private void toogleNumTest() {
	}

	/**
	 * Log current locale, language and time zone
	 */
	private void getLocaleStatus() {
		try{
			Locale curLocale = LocaleUtil.getCurLocale();
			String language = curLocale.getLanguage();
			int curPhoneTimeZoneInHours = TimeZoneUtil.getCurPhoneTimeZoneInHours();
			Log.d(TAG, "当前手机地区: " + curLocale);
			Log.d(TAG, "当前手机语言: " + language);
			Log.d(TAG, "当前手机时区: " + curPhoneTimeZoneInHours);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Get mobile screen size
	 * 获取手机屏幕尺寸
	 */
	private void getScreenSize() {
		try {
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics metrics = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(metrics);
			int dm = metrics.widthPixels;
			// Converts the screen width in pixels to density-independent pixels, for logging only.
			int dp = Utils.px2dip(dm);

			Log.d(TAG, "手机屏幕宽度: " + dm + " px");
			Log.d(TAG, "手机屏幕宽度: " + dp + " dp");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Whether the system is showing night mode now, so automatic night mode counts as dark only
	 * while it is dark.
	 */
	public static boolean isSystemNight() {
		return (Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
	}

	/**
	 * Get backgrounds mode, default light mode
	 * 获取暗黑模式
	 */
	private void getDarkModeSettings() {
		try {
			// Reads the same two preferences as onCreate; when following the system, isSystemNight
			// decides the flag, otherwise only MODE_NIGHT_NO means light.
			SharedPreferences sharedPreferences =  getSharedPreferences("enverappdata", MODE_PRIVATE);
			boolean allow_system = sharedPreferences.getBoolean("allow_system", true);
			int darkMode = sharedPreferences.getInt("darkMode", AppCompatDelegate.MODE_NIGHT_NO);
			if(allow_system){
				if(!isSystemNight()){//当前若是日间模式
					MyConstants.isDarkMode = false;
				}
				else{
					MyConstants.isDarkMode = true;
				}
			}else {
				//Select Light Mode
				if(darkMode == AppCompatDelegate.MODE_NIGHT_NO) MyConstants.isDarkMode = false;
				//Select dark mode
				else MyConstants.isDarkMode = true;
			}
			Constants.isDarkModeLib = MyConstants.isDarkMode;//Assign the same value to the library on which it depends
			if(MyConstants.isDarkMode){
				Log.d(TAG, "手机当前模式: 深色模式 ");
			}else {
				Log.d(TAG, "手机当前模式: 浅色模式 ");
			}

		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public Resources getResources() {
		// Resets fontScale to 1 whenever it differs, so text keeps its designed size no matter
		// what font size the user sets for the system; the configuration is updated only when a
		// change is needed.
		Resources resources = super.getResources();
		Configuration configuration = resources.getConfiguration();
		if(configuration.fontScale != 1) {//Adjust the font size of the system are scaled once
			configuration.fontScale = 1;
			DisplayMetrics metrics = resources.getDisplayMetrics();
			resources.updateConfiguration(configuration, metrics);
		}
		return resources;
	}


	/**
	 * Initialize Bugly crash reporting
	 */
	private void initBugly() {
		/* 第三个参数为SDK调试模式开关，调试模式的行为特性如下：
         * 输出详细的Bugly SDK的Log；
         * 每一条Crash都会被立即上报；
         * 自定义日志将会在Logcat中输出。 */
		String buglyUrl = System.getProperty("enver.bugly.url");
		// A JVM system property, when set, sends Bugly reports to another server before init.
		if (buglyUrl != null) CrashReport.setServerUrl(buglyUrl);
		// The false argument turns off SDK debug mode, so Bugly writes no verbose logs and does
		// not report each crash immediately.
		CrashReport.initCrashReport(getApplicationContext(), BUGLY_APP_ID, false);
		/* Set user tags */
		CrashReport.putUserData(getApplicationContext(), "系统语言", Locale.getDefault().getLanguage());//设置用户标签，方便于针对某个用户的数据查看和过滤
	}

	/**
	 * 初始化okhttp网络框架
	 */
	//设置连接超时和响应超时
	private void InitOkHttp() {
		// Gives the shared OkHttpUtils client a 10 s connect timeout and a 60 s read timeout.
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.connectTimeout(10000L, TimeUnit.MILLISECONDS)
				.readTimeout(60000L, TimeUnit.MILLISECONDS)
				.build();
		OkHttpUtils.initClient(okHttpClient);
	}
	
	/**
	 * Restart the application
	 */
	private void restartAPP() {
		Intent intent = new Intent(this, SplashActivity.class);
		// Request code 0 with a SplashActivity intent; the PendingIntent is what the alarm fires
		// after the process is gone.
		PendingIntent restartIntent = PendingIntent.getActivity(mContext.getApplicationContext(), 0, intent, Intent.FLAG_ACTIVITY_CLEAR_TASK);
	    //Schedule the restart
        AlarmManager mgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // RTC alarm one second ahead, set before killProcess so the system can relaunch the app
        // after the process dies.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);
      //杀死该应用进程
        android.os.Process.killProcess(android.os.Process.myPid());
	}

	private void cauchException() {
		Intent intent = new Intent();
		// Targets an activity named from the package name plus ".LoginActivity", resolved only
		// when the alarm fires.
		intent.setClassName(packgeName, packgeName + ".LoginActivity");
		restartIntent = PendingIntent.getActivity(getApplicationContext(), -1, intent, Intent.FLAG_ACTIVITY_NEW_TASK);
		//Set a synchronous exception handler to catch crash logs
		uncaughtExceptionHandler = new MyUncaughtExceptionHandler();
		// Installed process-wide, so a crash on any thread without its own handler ends up in
		// MyUncaughtExceptionHandler.
		Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
	}
	
	private class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
		@Override
		public void uncaughtException(Thread thread, Throwable ex) {

			// Saves the trace first, while the process is still alive, before the alarm is set and
			// activities are finished.
			String fileName = saveCatchInfo2File(ex);

			//Schedule the restart, then exit the application
			AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			// Uses the restartIntent built in cauchException, which has to run before any crash
			// for the alarm to have a target.
			mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);
			finishAllActivity();
			finishProgram();
		}
	}
	
	private String saveCatchInfo2File(Throwable ex) {
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		// Prints the full trace into an in-memory buffer; each cause in the chain is then printed
		// again in full below it.
		ex.printStackTrace(printWriter);

		Throwable cause = ex.getCause();
		while(cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}

		printWriter.close();
		String result = writer.toString();
		
		try {
			// File name is the current local time in yyyy-MM-dd-HH-mm-ss form plus ".txt", one
			// file per crash second.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			String fileName = format.format(new Date()) + ".txt";
			System.out.println("fileName:" + fileName);

			// Writes under HKDownload/<package>/crash/ on external storage only when it is
			// mounted.
			if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//Determine if the storage card is available
				String filePath = Environment.getExternalStorageDirectory() + "/HKDownload/" + packgeName + "/crash/";
				File file = new File(filePath);
				if(!file.exists()) {
					boolean bool = file.mkdirs();
					if(!bool) {
						// Returns an empty string when the crash folder is missing and cannot be
						// created, so nothing is written.
						return "";
					}
				}
				
				System.out.println("filePath + fileName:" + filePath + fileName);
				FileOutputStream fos = new FileOutputStream(filePath + fileName);
				fos.write(result.getBytes());
				fos.close();
			}
			
			// Reached both after a write and when storage is not mounted, so a returned name does
			// not prove the file exists.
			return fileName;
		} catch(Exception e) {
			System.out.println("an error occured while writing file..." + e.getMessage());
		}
		
		// Null only when formatting or writing threw an exception.
		return null;
	}
	
	public void addActivity(Activity activity) {
		activityList.add(activity);
	}
	
	//Destroy all activities
	public void finishAllActivity() {
		// Calls finish on each non-null activity in the order they were added; null entries are
		// skipped.
		for(Activity activity : activityList) {
			if(activity != null) activity.finish();
		}
	}
	
	//Exiting the application
	public void finishProgram() {
		// Kills this process at once, so no lifecycle callbacks or pending work run after it.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public boolean getIsCanSocketInUse() {
		return isCanSocketInUse;
	}

	public void setIsCanSocketInUse(boolean isCanSocketInUse) {
		this.isCanSocketInUse = isCanSocketInUse;
	}
}
