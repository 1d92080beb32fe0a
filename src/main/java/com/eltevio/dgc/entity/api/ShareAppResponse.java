/*
 * Declares no fields, so a reply maps to ret and msg only.
 */
package com.eltevio.dgc.entity.api;

public class ShareAppResponse extends ResultApi {
}
