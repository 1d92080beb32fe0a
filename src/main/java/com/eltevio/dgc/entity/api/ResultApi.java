/*
 * Base type whose public ret and msg every reply class here inherits.
 */
package com.eltevio.dgc.entity.api;

/**
 * The reply envelope that every action answers with.
 */
public class ResultApi {
    public boolean ret;
    public String msg;
}
