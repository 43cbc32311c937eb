package com.jaltarex.enver.bean;

/**
 * getDownloadUrisV1 response: where to fetch the firmware file and its name. Data is absent when
 * the server has no file for the device type.
 */
public class DownloadBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String Url;
        private String File;

        public String getUrl() {
            return Url;
        }

        public String getFile() {
            return File;
        }
    }
}
