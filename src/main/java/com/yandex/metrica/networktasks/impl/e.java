/*
 * Declares an empty final class with no fields or methods.
 */
package com.yandex.metrica.networktasks.impl;

public final class e {
}
