/*
 * Declares an empty public class with no members or behavior.
 */
package com.peldevik.phoneclean;

public class DataBindingInfo
{

}
