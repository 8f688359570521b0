/*
 * Declares a public analytics class that has no fields or methods.
 */
package com.nordetix.apps.analytics;

public class ReservedAnalytics {

}
