/*
 * A click-read page: an image address plus a list of Answer hotspots. Each hotspot has English and
 * Chinese text, a url and three Points.
 */
package com.garlebex.teacher.bamboo.api.model;

import java.util.List;

/**
 * 点读的一页：图片和图上的热区
 */
public class ClickReadModel {
    private String img;
    private List<Answer> answer;

    public String getImg() {
        return img;
    }

    public List<Answer> getAnswer() {
        return answer;
    }

    /**
     * 一个热区：point1 左上角，point2 右下角，point3 的 w/h 为原图宽高（像素）
     */
    public static class Answer {
        private String english;
        private String china;
        private String url;
        /**
         * point1 is the top-left corner and point2 the bottom-right corner in source pixels, and
         * point3's w and h give the source image size. For example, x 100 on a 1000-wide image
         * lies one tenth of the way across.
         */
        private Point point1;
        private Point point2;
        private Point point3;

        public String getEnglish() {
            return english;
        }

        public String getChina() {
            return china;
        }

        public String getUrl() {
            return url;
        }

        public Point getPoint1() {
            return point1;
        }

        public Point getPoint2() {
            return point2;
        }

        public Point getPoint3() {
            return point3;
        }
    }

    /**
     * All four values are strings, so callers must parse them before any geometry.
     */
    public static class Point {
        private String x;
        private String y;
        private String w;
        private String h;

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        public String getW() {
            return w;
        }

        public String getH() {
            return h;
        }
    }
}
