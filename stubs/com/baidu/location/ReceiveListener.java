/*
 * Stand-in for Baidu's location SDK (a location service that no registry here serves): the
 * listener that receives a location answer as JSON text.
 */
package com.baidu.location;

public interface ReceiveListener {
    void onReceive(String strData);
}
