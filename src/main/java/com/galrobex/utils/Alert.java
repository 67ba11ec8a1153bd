/*
 * Deprecated holder of an empty listener interface and an empty Builder.
 */
package com.galrobex.utils;

@Deprecated
public class Alert {

    public interface AlertBtnListener {}

    public static class Builder {}
}
