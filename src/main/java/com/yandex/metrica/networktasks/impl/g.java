/*
 * Holds one h_2 instance, created whenever a g is constructed.
 */
package com.yandex.metrica.networktasks.impl;

public final class g {

    public final h_2 a = new h_2();

    public g() {
    }
}
