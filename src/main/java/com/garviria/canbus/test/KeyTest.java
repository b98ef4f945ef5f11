/*
 * Declares an empty public class with no fields or methods.
 */
package com.garviria.canbus.test;

public class KeyTest {
}
