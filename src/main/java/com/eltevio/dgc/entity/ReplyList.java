/*
 * One element of the getPostReplys data array; its fields are filled from JSON keys of the same
 * name.
 */
package com.eltevio.dgc.entity;

/**
 * One reply of a post.
 */
public class ReplyList {
    public String reply_id;
    public String post_id;
    public String uid;
    public String content;
}
