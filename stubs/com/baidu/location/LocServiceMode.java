/*
 * Stand-in for Baidu's location SDK (a location service that no registry here serves): the
 * service mode that util/LocationManager sets.
 */
package com.baidu.location;

public enum LocServiceMode {
    Immediat
}
