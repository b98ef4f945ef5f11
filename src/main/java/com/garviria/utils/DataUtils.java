/*
 * Lazily created singleton holding one DataInterface callback that receives an id and a byte
 * payload.
 */
package com.garviria.utils;

public class DataUtils {

    private static DataUtils pThis = null;

    private DataInterface mDataInterface = null;

    public static DataUtils getInstance() {
        if (pThis == null) {
            pThis = new DataUtils();
        }

        return pThis;
    }

    /**
     * Clears the callback and drops the instance, so the next getInstance builds a fresh one with
     * no callback set.
     */
    public static void removeInstance() {
        if (pThis != null) {
            pThis.release();
            pThis = null;
        }
    }

    private DataUtils() {
    }

    public void setDataInterface(DataInterface callback) {
        mDataInterface = callback;
    }

    public DataInterface getDataInterface() {
        return mDataInterface;
    }

    private void release() {
        mDataInterface = null;
    }

    public interface DataInterface {
        public void onData(int id, byte[] data);
    }

}
