// Stand-in for com.zzxy.httplibrary.QdResponse (private library, not served): the server's answer
// {code, msg, data, result}; code 200 means success.
package com.zzxy.httplibrary;

import com.google.gson.annotations.SerializedName;

public class QdResponse<T> {
    @SerializedName(value = "code", alternate = {"status"})
    private int status;
    private String msg;
    private T data;
    private T result;

    public boolean isSuccess() {
        return status == 200;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public T getResult() {
        return result;
    }
}
