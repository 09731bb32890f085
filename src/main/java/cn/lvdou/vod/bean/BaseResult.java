/*
 * Response envelope; Gson fills data from the response's data key.
 */
package cn.lvdou.vod.bean;

public class BaseResult<T> {
    private T data;

    public T getData() {
        return data;
    }
}
