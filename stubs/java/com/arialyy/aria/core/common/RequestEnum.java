/*
 * Stand-in for the old Aria download library (com.arialyy.aria), which no registry serves in the
 * API the app is written against: the HTTP request methods that IHttpHeaderTarget names.
 */
package com.arialyy.aria.core.common;

public enum RequestEnum {
    GET, POST
}
