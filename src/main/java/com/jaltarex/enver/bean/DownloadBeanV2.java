package com.jaltarex.enver.bean;

import java.util.List;

/**
 * getDowloadUris response: every firmware file the server offers.
 */
public class DownloadBeanV2 {

    private List<DataBean> Data;

    public List<DataBean> getData() {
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
