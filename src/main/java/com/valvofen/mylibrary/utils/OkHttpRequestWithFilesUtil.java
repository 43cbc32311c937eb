/*
 * Uploads form fields and local files to the server as one multipart POST on a background thread,
 * then reports the outcome through a listener. Callers take the shared instance from
 * getInstance(), may set an OnResponseListener, then call doRequestWithFiles with a URL suffix,
 * Param fields and FileData entries. Each FileData becomes a file under external storage, built
 * either from a relative directory plus a file name or from an absolute path. Entries that fail
 * the phone-file checks are skipped. The listener lives on the shared instance, so every caller
 * sees the one set most recently.
 */
package com.valvofen.mylibrary.utils;

import android.os.Environment;
import android.os.Looper;
import android.util.Log;

import com.tencent.bugly.crashreport.BuglyLog;
import com.valvofen.mylibrary.constants.Constants;
import com.valvofen.mylibrary.utils.file.FileUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * @desc 文件上传
 */
public class OkHttpRequestWithFilesUtil {
    /**
     * Created on the first getInstance() call and kept for the life of the process.
     */
    private static OkHttpRequestWithFilesUtil instance;
    /**
     * The worker thread reads this only when the response or exception arrives, so setting a new
     * listener while an upload is running redirects that upload's callbacks too.
     */
    private OnResponseListener onResponseListener;

    /**
     * All three callbacks run on the upload's worker thread, not on the main thread.
     */
    public interface OnResponseListener {
        void onOkRequestSucc(Response response);

        /**
         * Called for non-2xx responses. The response is closed right after the callback returns,
         * so its body has to be read inside the callback.
         */
        void onOkRequestFail(Response response);

        /**
         * Receives any exception thrown while the request is built or sent, including the error
         * raised for an absolute path outside external storage. Neither of the other callbacks
         * fires in that case.
         */
        void onOkRequestException(Exception e);
    }

    /**
     * Returns this so the call can be chained after getInstance().
     */
    public OkHttpRequestWithFilesUtil setOnResponseListener(OnResponseListener l) {
        onResponseListener = l;
        return this;
    }

    /**
     * Returns at once, because all the work runs on a new thread started for each call.
     */
    public void doRequestWithFiles(String reqUrl, List<Param> paramList, List<FileData> fileList) {

        new Thread(()->{

            try {
                // Gives the new worker thread a Looper, which is quit and drained at the end of a
                // successful request.
                Looper.prepare();

                // A new client is built for every upload, with 120-second connect, read and write
                // timeouts.
                OkHttpClient httpClient = new OkHttpClient.Builder()
                        .connectTimeout(120, TimeUnit.SECONDS)
                        .readTimeout(120, TimeUnit.SECONDS)
                        .writeTimeout(120,TimeUnit.SECONDS).build();
                MultipartBody.Builder requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);

                // Fields with a null name are skipped, and parts go into the body in list order.
                if (paramList != null && paramList.size() > 0) {
                    for (int i = 0; i < paramList.size(); i++) {
                        Param param = paramList.get(i);

                        if (param != null && param.getName() != null) {
                            requestBody = requestBody.addFormDataPart(param.getName(), param.getValue());
                        }
                    }
                }

                // An entry takes the relative form when name, filename and path are all non-blank.
                // Otherwise it falls to the absolute-path form, and entries matching neither form
                // are skipped without notice.
                if (fileList != null && fileList.size() > 0) {
                    for (int i = 0; i < fileList.size(); i++) {
                        FileData fileData = fileList.get(i);

                        // sd卡内文件的相对目录和文件名
                        if (fileData != null && MyStringUtils.isNotNullOrEmptyOrBlank(fileData.getName())
                                && MyStringUtils.isNotNullOrEmptyOrBlank(fileData.getFilename())
                                && MyStringUtils.isNotNullOrEmptyOrBlank(fileData.getPath())) {

                            // The directory is made to start and end with a slash, so
                            // "DCIM/Camera" becomes "/DCIM/Camera/", and is then joined with the
                            // file name under the external storage root.
                            String dirAndSlash = fileData.getPath();
                            if (!dirAndSlash.startsWith("/"))
                                dirAndSlash = "/" + dirAndSlash;
                            if (!dirAndSlash.endsWith("/"))
                                dirAndSlash = dirAndSlash + "/";


                            String abPath = new File(Environment.getExternalStorageDirectory(), dirAndSlash + fileData.getFilename()).getAbsolutePath();
                            // A file rejected by these checks is skipped rather than failing the
                            // upload. The message is toasted only in debug builds.
                            if (!FileUtils.isPhoneFile(abPath)
                                    || FileUtils.isNetworkFile(abPath)
                            ) {
                                String msg = dirAndSlash + fileData.getFilename() + "不是手机文件,忽略.";

                                if (Constants.isDebugApp)
                                    ToastUtil.toast(msg);

                                continue;
                            }

                            // Each file part carries the form field name, the file name as its
                            // filename and a generic octet-stream content type.
                            requestBody = requestBody.addFormDataPart(fileData.getName(), fileData.getFilename(), RequestBody.create(MediaType.parse("application/octet-stream"), new File(Environment.getExternalStorageDirectory(), dirAndSlash + fileData.getFilename())));

                        } else if (fileData != null && MyStringUtils.isNotNullOrEmptyOrBlank(fileData.getName())
                                && MyStringUtils.isNotNullOrEmptyOrBlank(fileData.getAbsolutePath())
                        ) {

                            /*
                             * 先校验路径是否在sd卡内
                             */
                            String absPath = fileData.getAbsolutePath();
                            String rootPath = new File(Environment.getExternalStorageDirectory(), "").getAbsolutePath(); //   /storage/emulated/0
                            String hostPath = Environment.getExternalStorageDirectory().toString();  // /storage/emulated/0
                            // An absolute path that is not a network file must contain the
                            // external storage root. Otherwise the whole upload stops with an
                            // exception that reaches onOkRequestException.
                            if ( !FileUtils.isNetworkFile(absPath)) {
                                if (!absPath.contains(hostPath)) {
                                    ToastUtil.toast("上传的文件路径必须是SD卡路径");
                                    throw new Exception("上传的文件路径必须是SD卡路径");
                                }
                            }

                            // Example: "/storage/emulated/0/DCIM/a.jpg" with root
                            // "/storage/emulated/0" gives "/DCIM/a.jpg", then file name "a.jpg"
                            // and directory "/DCIM/".
                            String dirAndSlash = absPath.replace(hostPath, "");
                            File file = new File(absPath);
                            // The derived file name and directory are written back into the
                            // caller's FileData object.
                            fileData.setFilename(file.getName());
                            String cDir = dirAndSlash.replace(file.getName(), "");
                            fileData.setPath(cDir);
                            if (!cDir.startsWith("/"))
                                cDir = "/" + cDir;
                            if (!cDir.endsWith("/"))
                                cDir = cDir + "/";


                            if (!FileUtils.isPhoneFile(fileData.getAbsolutePath()) || FileUtils.isNetworkFile(fileData.getAbsolutePath())) {
                                String msg = cDir + fileData.getFilename() + "不是手机文件,忽略.";
                                if (Constants.isDebugApp)
                                    ToastUtil.toast(msg);
                                continue;
                            }

                            // The file is rebuilt from the storage root, the normalized directory
                            // and the file name, rather than opened from the absolute path
                            // directly.
                            requestBody = requestBody.addFormDataPart(fileData.getName(), fileData.getFilename(), RequestBody.create(MediaType.parse("application/octet-stream"), new File(Environment.getExternalStorageDirectory(), cDir + fileData.getFilename())));

                        }
                    }
                }
                RequestBody requestBodyFinal = requestBody.build();

                // The final URL is the current API base from Constants with reqUrl appended.
                Request request = new Request.Builder()
                        .url(Constants.CurVisitApiUrl + reqUrl)
                        .post(requestBodyFinal)
                        .build();

                Call call = httpClient.newCall(request);
                // Blocks the worker thread until the server answers or a timeout fires.
                Response res = call.execute();   // 在同一线程执行而已
                // isSuccessful() covers status codes 200 to 299.
                if(res.isSuccessful()){
                    Log.d("OkHttpRequestWithFilesUtil", " res : " + "文件上传 请求成功 ");
                    if(onResponseListener != null)
                        onResponseListener.onOkRequestSucc(res);
                }else{
                    if(onResponseListener != null)
                        onResponseListener.onOkRequestFail(res);
                }
                res.close();
                // Quitting before loop() makes loop() return once the messages already queued are
                // handled, so the thread can finish.
                Looper.myLooper().quitSafely();
                Looper.loop();
            } catch (Exception e) {
                e.printStackTrace();
                // The exception is printed, logged to Bugly, then passed to the listener if one is
                // set.
                BuglyLog.e("  doRequestWithFiles fail errMsg:", MyStringUtils.ofNullable(e.getMessage()));
                if(onResponseListener != null)
                    onResponseListener.onOkRequestException(e);
            }
        }).start();

    }

    /**
     * Creates the instance on first use and returns the same object after that.
     */
    public static OkHttpRequestWithFilesUtil getInstance(){
        if(instance == null)
            instance = new OkHttpRequestWithFilesUtil();
        return instance;
    }


    /**
     * A plain text form field whose name and value are set only through the constructor.
     */
    public static class Param{
        private String name;
        private String value;
        public Param(){}
        public Param(String n, String v){
            name = n;
            value = v;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Describes one file part: the form field name plus either an absolute path, or a directory
     * and file name relative to external storage.
     */
    public static class FileData{
        private String name;  // 控制器 处理多个文件的名称 一般一致即可

        private String absolutePath;

        /**
         * Used together with path by the relative form. The absolute-path form overwrites both.
         */
        private String filename;

        private String path;
        public FileData(){}
        /**
         * Fills only name and absolutePath, so entries built this way take the absolute-path
         * branch unless filename and path are also set.
         */
        public FileData(String n, String aPath){
            name = n;
            absolutePath = aPath;
        }
        public String getName() {
            return name;
        }

        public String getAbsolutePath() {
            return absolutePath;
        }
        public String getFilename() {
            return filename;
        }

        public String getPath() {
            return path;
        }


        public void setName(String name) {
            this.name = name;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setAbsolutePath(String absolutePath) {
            this.absolutePath = absolutePath;
        }

    }
}
