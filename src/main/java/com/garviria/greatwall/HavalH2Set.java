/*
 * Declares an empty public class with no fields or methods.
 */
package com.garviria.greatwall;

public class HavalH2Set
{
}
