/*
 * Declares header and request-method setters for an HTTP task target, each returning TARGET so
 * calls can be chained.
 */
package com.arialyy.aria.core.inf;

import android.support.annotation.NonNull;

import com.arialyy.aria.core.common.RequestEnum;

import java.util.Map;

/**
 * Http 任务处理接口
 */
public interface IHttpHeaderTarget<TARGET extends ITarget> {

  /**
   * 设置请求头
   */
  TARGET addHeader(@NonNull String key, @NonNull String value);

  TARGET addHeaders(Map<String, String> headers);

  /**
   * 设置请求方式
   */
  TARGET setRequestMode(RequestEnum requestEnum);
}
