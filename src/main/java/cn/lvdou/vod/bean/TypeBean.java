/*
 * A video type, read from the type_id and type_name keys.
 */
package cn.lvdou.vod.bean;

public class TypeBean {
    private int typeId;
    private String typeName;

    public int getTypeId() {
        return typeId;
    }
}
