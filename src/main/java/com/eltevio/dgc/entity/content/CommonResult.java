/*
 * Adds a generic data payload; getPostReplys fills it with a list of ReplyList.
 */
package com.eltevio.dgc.entity.content;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * A reply that carries its payload in data.
 */
public class CommonResult<T> extends ResultApi {
    public T data;
}
