/*
 * No fields of its own, so only ret and msg are read.
 */
package com.eltevio.dgc.entity.api;

public class SoulCloseStatusApi extends ResultApi {
}
