/*
 * Group keys; FilterResources gives tables only for ONE through ELEVEN.
 */
package com.nordetix.filtercamera.config;

public enum FilterGroup {

	ONE, TWO,THREE,FOUR,FIVE,SIX,SEVEN,EIGHT,NINE,TEN,ELEVEN,ORIGINAL,EFFECTONE,EFFECTTWO;
}
