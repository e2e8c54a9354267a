package com.example.totomohiro.hnstudy.utils;

public class NumberUtils {

    /**
     * finish/total as a whole percent rounded down, e.g. 2 of 3 gives "66"; "0" when total is 0.
     */
    public static String percentageDown(int finish, int total) {
        if (total <= 0) {
            return "0";
        }
        return String.valueOf((long) finish * 100 / total);
    }

    /**
     * finish/total as a percent rounded down to two decimals, e.g. 2 of 3 gives 66.66; 0 when total
     * is 0.
     */
    public static double percentageDown2(int finish, int total) {
        if (total <= 0) {
            return 0;
        }
        return Math.floor((double) finish * 10000 / total) / 100;
    }
}
