package com.jaltarex.enver.bean;

/**
 * GetToken response. Role is the ROLE_ENUM code as text ("1".."5").
 */
public class GetTokenResult {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String Token;
        private int StationCount;
        private String Role;

        public String getToken() {
            return Token;
        }

        public int getStationCount() {
            return StationCount;
        }

        public String getRole() {
            return Role;
        }
    }
}
