/*
 * Declares an empty public class with no members.
 */
package com.nordetix.filtercamera.config;

public class PlaceholderClass {

}
