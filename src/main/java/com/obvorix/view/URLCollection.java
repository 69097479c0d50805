/*
 * Holds the login endpoint; callers append the request JSON after its trailing parameter name.
 */
package com.obvorix.view;

public class URLCollection {
    public static final String loginUrl = "http://203.0.113.10:8080/mobile/services/OrderService/login?userInfoRequestJson=";
}
