/*
 * Static helpers for files on Android external storage: reading bytes and lengths, creating
 * folders, telling a phone file from an http(s) link, copying, and backing files up into a per-uid
 * folder under Constants.PUBLIC_PICTURES. A backup first copies the source with copyFile, then may
 * upload the copy through syncPostUploadFileToServer, which resolves it with resolveAbPath and
 * posts it as a multipart request. Server links are kept in uploadedAbPathFileLinks, keyed by the
 * local backup path, so a later backup of the same path returns the cached link.
 * reOpenSecurityManager restores the two static fields that tmpCloseSecurityManager fills, so it
 * needs that call first. Most failures are reported through toasts or BuglyLog rather than thrown.
 */
package com.valvofen.mylibrary.utils.file;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.BuglyLog;
import com.valvofen.mylibrary.constants.Constants;
import com.valvofen.mylibrary.utils.CloseUtils;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.ToastUtil;
import com.valvofen.mylibrary.utils.exceptions.ParamException;
import com.valvofen.mylibrary.utils.request.CodeBean;
import com.valvofen.mylibrary.utils.request.RetrofitUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * 读取文件内容为字节数组
     *
     * @param file 要读取的文件
     * @return 文件内容；打开文件失败时为 null
     */
    public static byte[] fileToByteArray(File file) {
        FileInputStream in = null;
        byte[] bytes = null;
        try {
            in = new FileInputStream(file);
            // The array is sized from file.length() cast to int, so an empty file gives a
            // zero-length array.
            bytes = new byte[(int) file.length()];
            in.read(bytes);
        } catch (IOException e) {
            // If opening fails, bytes is still null and null is returned; a failure after
            // allocation returns the array as it stands.
            ToastUtil.toastError(e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    ToastUtil.toastError(e);
                }
            }
        }
        return bytes;
    }

    /**
     * The file is deleted before its folder because File.delete cannot remove a folder that still
     * holds entries.
     */
    public static void main(String[] args) {
        System.setProperty("java.security.manager","");
        System.setSecurityManager(null);

        final File file = new File("D:\\Documents\\Desktop\\td\\td.txt");
        if(file.exists() && file.isFile()){
            file.delete();
        };

        final File dir = new File("D:\\Documents\\Desktop\\td");
        if(dir.exists() && dir.isDirectory()){
            dir.delete();
        };
    }


    /**
     * Captured only on the first tmpCloseSecurityManager call; the null checks keep a second call
     * from overwriting the saved manager with the null the first call installed.
     */
    public static SecurityManager currentManager;
    public static String smProp;
    public static void tmpCloseSecurityManager(){
        try {
            if(currentManager == null)
                currentManager = System.getSecurityManager();

            if(smProp == null)
                smProp = System.getProperty("java.security.manager");

            // The property is blanked before the manager is cleared, and the saved values are
            // logged after each step.
            System.setProperty("java.security.manager","");
            BuglyLog.e("临时关闭SecurityManager Property成功-> Property:{}", smProp);

            System.setSecurityManager(null);
            BuglyLog.e("临时关闭SecurityManager成功 -> SecurityManager:{}", MyStringUtils.parseString(currentManager));

        } catch (Exception e) {
            BuglyLog.e("close security fail:", MyStringUtils.ofNullable(e.getMessage()));
        }
    }
    public static void reOpenSecurityManager(){
        try {
            // If tmpCloseSecurityManager never ran, smProp is null and System.setProperty throws
            // NullPointerException, which the catch logs.
            System.setProperty("java.security.manager",smProp);
            BuglyLog.e(TAG,"安保Property已设置成功!");

        } catch (Exception e) {
            BuglyLog.e("reopen security fail:", MyStringUtils.ofNullable(e.getMessage(),""));
        }

        // A separate try block, so a failed property restore does not stop the manager from being
        // restored.
        try {
            System.setSecurityManager(currentManager);
            Log.d(TAG,"安保已重新开启成功!");
        } catch (Exception e) {
            BuglyLog.e("reopen security fail:", MyStringUtils.ofNullable(e.getMessage(),""));
        }

    }


    public static File autoCreateDir(String dirFilePath){
        return autoCreateDir(new File(dirFilePath));
    }

    /**
     * Missing parent folders are created first; the path itself is only passed to mkdirs when it
     * already is a directory.
     */
    public static File autoCreateDir(File dirOrFile,boolean ifPrintLog){
        if(dirOrFile == null){
            throw new IllegalArgumentException("File must be not null");
        }

        if(ifPrintLog)
            Log.i(TAG,"file != null : " + dirOrFile.getAbsolutePath() );


        if(dirOrFile.getParentFile() != null) {

            if(ifPrintLog)
                Log.i(TAG,"file's parentFile != null : " + dirOrFile.getParentFile().getAbsolutePath() );

            if (!(dirOrFile.getParentFile().exists())) {
                if(ifPrintLog)
                    Log.i(TAG,"file's parentFile !exists : " + dirOrFile.getParentFile().getAbsolutePath() );

                dirOrFile.getParentFile().mkdirs();
                dirOrFile.getParentFile().mkdir();


                if(ifPrintLog)
                    Log.i(TAG,"file's parentFile dir has been made : " + dirOrFile.getParentFile().getAbsolutePath() );
            }
        }else{
            if(ifPrintLog)
            Log.i(TAG,"file's parentFile = null ");
        }

        // isDirectory is false for a path that does not exist, so for a/b/c with b missing, a/b is
        // created and c is returned without being made.
        if(dirOrFile.isDirectory() ){
            if(ifPrintLog)
                Log.i(TAG,"file  is Dir :  " + dirOrFile.getAbsolutePath() );


            dirOrFile.mkdirs();
            dirOrFile.mkdir();

            if(ifPrintLog)
                Log.i(TAG,"file's dir has been made :  " + dirOrFile.getAbsolutePath() );
        }


        return dirOrFile;
    }
    public static File autoCreateDir(File dirOrFile){
        return autoCreateDir(dirOrFile,true);
    }
    /**
     * dirPathAtExternalStorage 基于androidAPP 外部根目录,自动创建文件夹 (最终结果直接是根结点-> 不会有  xx/files/)
     * @param dirPathAtExternalStorage 外部存储下的路径，或以外部存储根目录开头的绝对路径
     * @return 创建后的绝对路径
     */
    public static String autoCreateDir_atExternalStorageDir(String dirPathAtExternalStorage) {
        // Removes the external-storage root prefix, so relative and absolute inputs both land
        // under that root; for example root/Pictures/x becomes /Pictures/x and is rebuilt as
        // root/Pictures/x.
        if(dirPathAtExternalStorage != null && dirPathAtExternalStorage.startsWith(Environment.getExternalStorageDirectory().toString())) {
            dirPathAtExternalStorage = dirPathAtExternalStorage.replace(Environment.getExternalStorageDirectory().toString(), "");
        }

        File newImage = new File(Environment.getExternalStorageDirectory(), dirPathAtExternalStorage);

        // An existing regular file keeps its own path; only its parent folder is ensured.
        if(newImage.isFile() ){
            //使用的时候是文件
            File dirF = newImage.getParentFile();
            if(dirF== null || !dirF.exists() ) {
                dirF.mkdirs();
                dirF.mkdir();
            }

        }else if(!newImage.exists() || newImage.isDirectory()){
            //使用的时候是文件夹
            newImage.mkdirs();
            // A missing path is always created as a folder, never as a file.
            newImage.mkdir();
        }

        return newImage.getAbsolutePath();
    }

    /*** ------------------------------------解析 绝对路径文件  >>>>>>>-------------------------***/
    /**
     * 解析出  绝对路径 文件
     *
     * @param flPath 以外部存储根目录开头的绝对路径
     * @return 解析出的文件；不支持的路径返回 null
     */
    public static File resolveAbPath(String flPath) {
        // Only paths that start with the external-storage root are accepted; null or relative
        // paths show a toast and give null.
        if (flPath != null && flPath.startsWith(Environment.getExternalStorageDirectory().toString())) {
            String abSubPath = flPath.replace(Environment.getExternalStorageDirectory().toString(), "");

            return new File(Environment.getExternalStorageDirectory(), abSubPath);
        }

        ToastUtil.toast("仅支持 绝对路径文件 解析出File");
        return null;
    }

    /**
     * 判断路径是否为手机文件且结果不为空
     *
     * @param flPathUrl 文件路径
     * @return 是否为存在且非空的手机文件
     */
    public static boolean isPhoneFile(String flPathUrl) {
        try {
            // A path rejected by isNEB throws ParamException, which the catch below turns into a
            // toast and a false result.
            if (MyStringUtils.isNEB(flPathUrl)) {
                throw new ParamException("检查是否手机文件--路径不可以是空");
            }

            if (flPathUrl != null && flPathUrl.startsWith(Environment.getExternalStorageDirectory().toString())) {
                {
                    String abSubPath = flPathUrl.replace(Environment.getExternalStorageDirectory().toString(), "");
                    File file = new File(Environment.getExternalStorageDirectory(), abSubPath);

                    // 手机存在要读取的文件
                    if (file.exists() && file.isFile() && file.length() > 0) {
                        // True only for an existing, non-empty regular file under the
                        // external-storage root.
                        return true;
                    }
                }
            }


        } catch (Exception e) {
            ToastUtil.toastError(e);
            BuglyLog.e("checkFileIsOk -> exception msg: ", MyStringUtils.ofNullable(e.getMessage(), ""));
        }

        return false;
    }

    /**
     * 判断url是否为网络文件
     *
     * @param flPathUrl 文件路径或链接
     * @return 是否以 http:// 或 https:// 开头
     */
    public static boolean isNetworkFile(String flPathUrl) {
        try {
            // A null path throws NullPointerException here, which is caught and logged, so the
            // result is false.
            if (flPathUrl.startsWith("http://")
                    || flPathUrl.startsWith("https://")
            ) {
                return true;

            }
        } catch (Exception e) {
            BuglyLog.e("checkFileIsOk -> exception msg: ", MyStringUtils.ofNullable(e.getMessage(), ""));
        }
        return false;
    }
    /*** ------------------------------------解析 绝对路径文件  <<<<<<<-------------------------***/


    /***
     * 读取文件的实际长度 !!! 注意实际读取的文件长度
     *
     * @param file 要读取的文件
     * @return 文件的长度
     */
    public static int readFileLengthInfact(File file) {
        int length = 0;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // available() on a freshly opened stream gives the number of bytes that can be read
            // from it.
            length = in.available();
            in.close();
        } catch (FileNotFoundException e) {

            // A missing file is logged and gives 0.
            e.printStackTrace();
            BuglyLog.e("readFileLengthInfact   err :", MyStringUtils.ofNullable(e.getMessage()));

        } catch (IOException e) {
            // Any other read error is rethrown unchecked.
            throw new RuntimeException(e);
        }

        return length;
    }


    /**
     * 文件资源备份
     * 处理拷贝逻辑
     * @param  filePath 要备份的文件 绝对路径;
     * @return 备份后的路径，或上传后的服务器链接
     */
    public static String backupFileAvoidRepeat_ExceptUrl(String uuid, final String filePath, boolean ifNeedUploadToServer) {
        // An empty path gives null, and so does a missing source file below.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        // Any path starting with "http" is returned unchanged, with no copy and no upload.
        if (filePath.startsWith("http") || filePath.startsWith("https")) {
            return filePath;
        } else {
            //拷贝逻辑
            File srcFile = new File(filePath);
            if (!srcFile.exists()) {
                return null;
            }
            /*** ----------------文件直接拷贝到 Ctx   Pictures -----目录下 -------------------------- ***/
            //文件夹
            File cacheDir = new File(Constants.PUBLIC_PICTURES, Constants.ctx.getPackageName() + "/" + uuid);// 唯一uid 的文件夹, 下次进入还是找同一个地方； 针对调用者的
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            //备份文件
            String cachePath = cacheDir.getPath() + "/" + srcFile.getName();
            String backupFilePath = null;

            // copyFile truncates its target when it opens it, so copying a file onto itself would
            // empty it; a source that already is the backup copy is reused instead.
            if (filePath.equals(cachePath)) {
                //避免备份文件 重复路径
                Logger.i("重复路径，不再备份: " + filePath);
                backupFilePath = cacheDir.getAbsolutePath() + "/" + srcFile.getName();

            } else if (copyFile(filePath, cachePath)) {
                //拷贝成功
                backupFilePath = cacheDir.getAbsolutePath() + "/" + srcFile.getName();
                Logger.i("backupFilePath--->" + backupFilePath);
            } else {
                //拷贝失败
            }


            /*** ---------------上传拷贝到本地的备份文件到服务器----------------------------
             *
             * 1.判断是否已有 uploadedAbPathFileLinks.get(abPathFile)
             * 2.在判断文件是否为空         * 3.在执行上传操作***/
            if (isPhoneFile(backupFilePath) && uploadedAbPathFileLinks.get(backupFilePath) != null) {
                // A cached link is returned whenever the backup is still a non-empty phone file,
                // even when ifNeedUploadToServer is false.
                return uploadedAbPathFileLinks.get(backupFilePath);
            } else if (MyStringUtils.isNotNEB(backupFilePath) && ifNeedUploadToServer) {
                // The upload runs synchronously and blocks the calling thread until the server
                // answers.
                String serverUrl = syncPostUploadFileToServer(backupFilePath);

                // Only a server link is cached; the local path the upload returns when it does not
                // succeed is not cached.
                if (!backupFilePath.equals(serverUrl)) {
                    uploadedAbPathFileLinks.put(backupFilePath, serverUrl);
                }
                return serverUrl;
            } else {
                // A failed copy leaves backupFilePath null, so null is returned.
                return backupFilePath;
            }

        }
    }

    //已上传的本地绝对路径 -> 服务器链接
    static volatile Map<String, String> uploadedAbPathFileLinks = new HashMap<>();

    /**
     * 上传文件到服务器
     *
     * @param filePath 绝对路径文件
     * @return 服务器链接；上传失败时返回原路径
     */
    private static String syncPostUploadFileToServer(String filePath) {

        // resolveAbPath gives null unless the path starts with the external-storage root; that
        // case ends in the toast below.
        File file = resolveAbPath(filePath);

        if (file != null && file.exists() && file.isFile()) {
            // The whole file is sent as a single form field named "file", carrying the file's own
            // name.
            RequestBody requestFile =
                    RequestBody.create(file, MediaType.parse("multipart/form-data"));

            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            try {
                Call<CodeBean> call = RetrofitUtil.getInstance().getApi().uploadFile(body);
                Response<CodeBean> response = call.execute();

                // Success needs an HTTP success, a body, and the server's success code. Otherwise
                // the local path is returned.
                if (response.isSuccessful() && response.body() != null && response.body().code == Constants.SUCCESS_CODE) {
                    Gson gson = new Gson();
                    JsonObject jsonobj = gson.toJsonTree(response.body().data).getAsJsonObject();
                    // JsonElement.toString keeps the quotes around string values, so values u and
                    // n first join to "u"/"n", and the next line strips every double quote to give
                    // u/n.
                    String fullUrl = jsonobj.get("url").toString() + "/" + jsonobj.get("filename").toString();
                    fullUrl = fullUrl.replaceAll("\"", "");
                    Log.d(TAG, "文件上传成功!路径: " + filePath + "      .链接是: " + fullUrl);
                    return fullUrl;
                } else {
                    return filePath;
                }

            } catch (IOException e) {
                // After an IOException, execution falls through and the local path is returned.
                ToastUtil.toastError(e);
            }
        } else if (file == null) {
            ToastUtil.toast("文件为空!无法上传");
        } else {
            ToastUtil.toast("不是文件,无法上传:" + file.getAbsolutePath());
        }


        return filePath;
    }

    /**
     * 备份文件，不上传到服务器
     *
     * @param backupFilePath 待备份的文件资源路径
     * @return 备份后的路径
     */
    public static String backupFileAvoidRepeat_ExceptUrl(String uid, String backupFilePath) {

        // Passing false means no upload is started, but a link cached by an earlier upload can
        // still be returned.
        return backupFileAvoidRepeat_ExceptUrl(uid, backupFilePath, false);
    }

    /**
     * @deprecated 新方法 backupFileAvoidRepeat_ExceptUrl()
     */
    @Deprecated
    public static String backupFileAvoidRepeat(String uid, String backupFilePath) {
        return backupFileAvoidRepeat_ExceptUrl(uid, backupFilePath);
    }


    /**
     * 复制单个文件
     *
     * @param oldPathName String 原文件路径 如：c:/test.txt
     * @param newPathName String 复制后路径 如：f:/test.txt
     * @return boolean success  true成功，false 失败
     */
    public static boolean copyFile(String oldPathName, String newPathName) {
        FileOutputStream fs = null;
        FileInputStream in = null;
        try {

            int byteread = 0; // 读取的字节数

            File oldFile = new File(oldPathName);
            // A missing, non-regular or unreadable source is rejected before any stream is opened,
            // so no target file is created in those cases.
            if (!oldFile.exists()) { //文件不存在时
                return false;

            } else if (!oldFile.isFile()) { //不是文件
                return false;
            } else if (!oldFile.canRead()) { //不能读取文件
                return false;
            }


            in = new FileInputStream(oldPathName);
            // The target is created or truncated here; its parent folder must already exist, or
            // the exception below gives false.
            fs = new FileOutputStream(newPathName);

            byte[] buffer = new byte[1024];

            while ((byteread = in.read(buffer)) != -1) {
                // Only byteread bytes are written, so a short final chunk does not write leftover
                // bytes from the previous read.
                fs.write(buffer, 0, byteread);
            }
            return true;

        } catch (Exception e) {

            // Any failure gives false; a target that was already opened may be left partly
            // written.
            e.printStackTrace();
            return false;
        } finally {
            CloseUtils.safeClose(in);
            // The output is flushed before it is closed.
            CloseUtils.safeFlush(fs);
            CloseUtils.safeClose(fs);
        }
    }


    public static String backupFile(String uid, String backupFilePath) {

        // Same as the two-argument backupFileAvoidRepeat_ExceptUrl: the file is backed up and
        // never uploaded.
        return backupFileAvoidRepeat_ExceptUrl(uid,backupFilePath);
    }

    /**
     * @param oldName D:/note/友情链接.txt
     * @return 返回友情链接.txt
     */
    public static String getFileName(String oldName) {

        // The name is taken only for an existing regular file; any other input, such as a missing
        // D:/note/x.txt, is returned whole.
        String newName = null;
        File file = new File(oldName);
        if (file.isFile()) {
            newName = file.getName();
        } else {
            newName = oldName;
        }

        return newName;
    }


}
