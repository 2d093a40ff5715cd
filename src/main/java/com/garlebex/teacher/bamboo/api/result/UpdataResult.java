/*
 * Wraps an update-check response as a Result holding one nested Data object. Both classes expose
 * getters only, and nothing here assigns their fields.
 */
package com.garlebex.teacher.bamboo.api.result;

/**
 * 检查更新：data.title 为最新版本号，url 为安装包地址，intro 为更新说明。
 */
public class UpdataResult extends Result {
    /**
     * Stays null until something populates the response, so callers should check getData before
     * reading from it.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String title;
        private String url;
        private String intro;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getIntro() {
            return intro;
        }
    }
}
