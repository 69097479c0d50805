/*
 * Stand-in for ksoap2's SoapObject (ksoap2 is served by no registry here): a SOAP element with
 * named properties, holding only the members that the app's WebServiceConnection calls.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {

    private final String namespace;
    private final String name;
    final List<String> names = new ArrayList<String>();
    final List<Object> values = new ArrayList<Object>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public SoapObject addProperty(String name, Object value) {
        names.add(name);
        values.add(value);
        return this;
    }

    public Object getProperty(int index) {
        return values.get(index);
    }

    public String getPropertyAsString(int index) {
        Object value = values.get(index);
        return value == null ? null : value.toString();
    }

    public void setProperty(int index, Object value) {
        values.set(index, value);
    }

    public int getPropertyCount() {
        return values.size();
    }

    public String getPropertyName(int index) {
        return names.get(index);
    }
}
