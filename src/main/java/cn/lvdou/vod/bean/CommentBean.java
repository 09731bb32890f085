/*
 * A comment, read from comment_id, comment_rid and comment_content through the snake_case mapping.
 */
package cn.lvdou.vod.bean;

public class CommentBean {
    private int commentId;
    private int commentRid;
    private String commentContent;

    public int getCommentId() {
        return commentId;
    }

    public int getCommentRid() {
        return commentRid;
    }
}
