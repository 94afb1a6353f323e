package com.fensazo.wsjtds.base;

/**
 * The reply of the IP-location service: status 0 is found, and result names the place.
 */
public class Addresss {
    private int status;
    private String msg;
    private Result result;

    public static class Result {
        private String country;
        private String area;
        private String type;

        public String getArea() {
            return area;
        }
    }

    public int getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }
}
