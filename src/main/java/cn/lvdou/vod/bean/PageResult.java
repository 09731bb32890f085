/*
 * Envelope whose data is a Page, read through getData().getList().
 */
package cn.lvdou.vod.bean;

public class PageResult<T> extends BaseResult<Page<T>> {
}
